package com.norbevex.basal.model

/**
 * select and play are list state set by the screens, not sent by the server.
 */
data class MusicBean(
    var title: String,
    var cover: String,
    var url: String,
    var select: Boolean,
    var play: Boolean,
    var duration: Int
)
