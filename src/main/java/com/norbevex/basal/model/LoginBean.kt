/*
 * Holds one user's account record as a mutable data class that Android can pass between components
 * through a Parcel.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; deviceId is the only
 * nullable one, so every other String must be non-null.
 */
@Parcelize
data class LoginBean(
    var userId: Int,
    var nickName: String,
    var sex: Int,
    var province: String,
    var city: String,
    var country: String,
    var openId: String,
    var unionId: String,
    var headUrl: String,
    var appId: String,
    var alipayId: String,
    var createTime: String,
    var createTimeTimestamp: String,
    var updateTime: String,
    var phoneNum: String,
    var token: String,
    var status: String,
    var remark: String,
    var invitationCode: String,
    var rank: Int,
    var vipGrade: Int,
    var vipExpireDate: String,
    var userType: Int,
    var cashBalance: Int,
    var pointBalance: Int,
    var signSerialDay: Int,
    var deviceId: String?
) : Parcelable
