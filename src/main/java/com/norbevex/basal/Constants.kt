package com.norbevex.basal

import com.norbevex.basal.model.UserBean

object Constants {
    // Third-party app ids; an empty id leaves that SDK off.
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val TT_APP_ID = ""
    const val TTAD_APP_ID = ""
    const val TTAD_BANNER_ID = ""
    const val TTAD_INFO_SECOND_ID = ""
    const val VOLCANO_APP_ID = ""

    // Agreement pages
    const val USER_AGREEMENT = "http://static.app.example/guide/html/user_agreement.html"
    const val PRIVACY_POLICY = "http://static.app.example/guide/html/privacy_policy.html"
    const val VIP_PRIVACY_POLICY = "http://static.app.example/guide/html/vip_agreement.html"

    // Backend paths under Api.BASE_URL
    const val wxPayUrl = "v1/wechat/pay/prepay/"
    const val chanSubmitTaskUrl = "v1/chatgpt/cj/user/task/submit"

    /** Goods category of the VIP offers (credits are category 2). */
    const val goodsCategory = 1
    const val vipGoodsCategory = 1

    /** Sent with the device login; this build names no introducer. */
    const val intro = ""

    /** The user shown while nobody is logged in; a new copy on each read. */
    val userDefBean: UserBean
        get() = UserBean()
}
