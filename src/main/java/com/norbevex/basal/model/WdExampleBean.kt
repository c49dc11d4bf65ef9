package com.norbevex.basal.model

/**
 * One example of a photo-effect category (v1/ait2i/vd/example/list): cover and example video,
 * how many photos it takes (picNum) and the preset second photo (picB).
 */
data class WdExampleBean(
    var id: Int = 0,
    var title: String = "",
    var cover: String = "",
    var video: String = "",
    var picNum: Int = 1,
    var picB: String? = null
)
