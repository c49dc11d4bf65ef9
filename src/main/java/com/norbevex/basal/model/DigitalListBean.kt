package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An AI companion. The list adapter marks its ad placeholder row with the title "ad".
 */
@Parcelize
data class DigitalListBean(
    var id: Int = 0,
    var title: String = "",
    var avatar: String = "",
    var description: String = "",
    var prologue: String = "",
    var tags: ArrayList<String> = arrayListOf()
) : Parcelable
