package com.norbevex.basal.model

/**
 * Script-and-voice task. status 2 is done; audioStatus 0 and 1 are still running, 2 is done.
 */
data class MusicTaskBean(
    var taskNo: String,
    var title: String,
    var content: String,
    var status: Int,
    var audioStatus: Int,
    var audio: String?,
    var video: String
)
