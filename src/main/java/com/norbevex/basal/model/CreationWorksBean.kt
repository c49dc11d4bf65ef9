package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * status -1 means the task failed; words counts the answer's characters.
 */
@Parcelize
data class CreationWorksBean(
    var taskNo: String = "",
    var title: String = "",
    var answer: String = "",
    var words: Int = 0,
    var status: Int = 0
) : Parcelable
