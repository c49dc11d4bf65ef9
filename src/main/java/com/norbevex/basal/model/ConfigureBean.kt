package com.norbevex.basal.model

/** The text-to-image configuration (v1/ait2i/configurations): the painting styles offered. */
data class ConfigureBean(
    var styles: ArrayList<AIStyleBean> = ArrayList()
)
