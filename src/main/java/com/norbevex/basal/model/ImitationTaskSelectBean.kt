/*
 * Parcelable option that pairs an original text with its imitation text, plus a mutable selection
 * flag for picking one.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import com.norbevex.basal.utils.NumberUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImitationTaskSelectBean(
    var id:Int,
    var status:Int,
    var originalTxt:String,   //原文
    var imitationTxt:String,   //仿写
    var isSelect:Boolean =false,
) :Parcelable {

    /**
     * The label comes from the index passed in, not from id, so callers number the options
     * themselves.
     */
    fun indexString(index:Int) = "方案"+ NumberUtils.intToChinese(index)
}
