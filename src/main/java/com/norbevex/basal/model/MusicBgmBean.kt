package com.norbevex.basal.model

/**
 * id 0 is the "no music" entry. select and play are list state set by the screens.
 */
data class MusicBgmBean(
    var title: String,
    var id: Int,
    var url: String,
    var select: Boolean,
    var play: Boolean,
    var duration: Int,
    var cover: String?
)
