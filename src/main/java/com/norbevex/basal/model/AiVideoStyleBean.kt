package com.norbevex.basal.model

data class AiVideoStyleBean(
    var isSelect: Boolean = false
)
