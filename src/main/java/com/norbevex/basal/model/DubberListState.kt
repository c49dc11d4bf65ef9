package com.norbevex.basal.model

/**
 * A voice for lip-sync. isUse and isPlayer are local list state, changed through copy.
 */
data class DubberListState(
    var id: Int = 0,
    var dubberName: String = "",
    var avatar: String = "",
    var price: String = "",
    var typeLabel: String = "",
    var demoAudio: String = "",
    var isUse: Boolean = false,
    var isPlayer: Boolean = false
)
