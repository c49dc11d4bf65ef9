package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user, cached in MMKV under "userInfoBean". vipGrade is 1 for a member and -1
 * (or 0) otherwise; the no-arg form is the logged-out default.
 */
@Parcelize
data class UserBean(
    var userId: Int = 0,
    var token: String = "",
    var phoneNum: String? = null,
    var vipGrade: Int = 0,
    var vipExpireDate: String = ""
) : Parcelable {

    fun isVIP() = vipGrade > 0

    fun vipDueDate() = "${vipExpireDate}到期"
}
