package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A creation or video template. titleDemo and contentDemo are the example input and result.
 */
@Parcelize
data class CreationListBean(
    var id: Int = 0,
    var title: String = "",
    var cover: String = "",
    var titleDemo: String? = null,
    var contentDemo: String? = null,
    var useNum: Int = 0,
    var desc: String = "",
    var type: Int = 0,
    var tag: String = ""
) : Parcelable
