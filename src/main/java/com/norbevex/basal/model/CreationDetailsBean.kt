package com.norbevex.basal.model

/**
 * A creation template's form: one ConfigBean per input, in display order.
 */
data class CreationDetailsBean(
    var configs: ArrayList<ConfigBean> = arrayListOf()
)
