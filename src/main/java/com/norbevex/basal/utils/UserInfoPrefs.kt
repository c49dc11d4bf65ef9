/*
 * Save and clear the signed-in user's fields in PreferenceStore under fixed string keys. Both save
 * functions set isLoginType to true and cleanUserInfo sets it to false. Code that reads these
 * values must use the same key strings.
 */
package com.norbevex.basal.utils

import com.norbevex.basal.model.LoginBean

//清除个人信息
fun cleanUserInfo() {
    // isLoginType is set to false rather than removed, so the key stays present after logout.
    PreferenceStore.getInstance().put("isLoginType",false)
    PreferenceStore.getInstance().remove("userName")
    PreferenceStore.getInstance().remove("userIcon")
    PreferenceStore.getInstance().remove("token")
    PreferenceStore.getInstance().remove("userId")
    PreferenceStore.getInstance().remove("vipGrade")
    PreferenceStore.getInstance().remove("vipType")
    PreferenceStore.getInstance().remove("userPhone")
    PreferenceStore.getInstance().remove("expireTime")
}

fun spUserInfo(userBean: LoginBean){
    PreferenceStore.getInstance().put("isLoginType",true)
    PreferenceStore.getInstance().put("userName",userBean.nickName)
    PreferenceStore.getInstance().put("userIcon",userBean.headUrl)
    PreferenceStore.getInstance().put("token",userBean.token)
    PreferenceStore.getInstance().put("userId",userBean.userId)
    PreferenceStore.getInstance().put("vipGrade",userBean.vipGrade)
    PreferenceStore.getInstance().put("vipType",userBean.rank)
    PreferenceStore.getInstance().put("userPhone",userBean.phoneNum)
    PreferenceStore.getInstance().put("openId",userBean.openId)
}

/**
 * Writes the same keys as spUserInfo but stores a fixed placeholder name instead of the bean's
 * nickname, while still marking the user as logged in.
 */
fun spUserInfoDid(userBean: LoginBean){
    PreferenceStore.getInstance().put("isLoginType",true)
    PreferenceStore.getInstance().put("userName","未登录")
    PreferenceStore.getInstance().put("userIcon",userBean.headUrl)
    PreferenceStore.getInstance().put("token",userBean.token)
    PreferenceStore.getInstance().put("userId",userBean.userId)
    PreferenceStore.getInstance().put("vipGrade",userBean.vipGrade)
    PreferenceStore.getInstance().put("vipType",userBean.rank)
    PreferenceStore.getInstance().put("userPhone",userBean.phoneNum)
    PreferenceStore.getInstance().put("openId",userBean.openId)
}
