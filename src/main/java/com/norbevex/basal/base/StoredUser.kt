package com.norbevex.basal.base

import com.norbevex.basal.model.UserBean
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType

/** The user saved under "userInfoBean" by the last login; none before the first. */
internal fun storedUser(): UserBean? =
    MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java)

/** A session exists while the stored user holds a token (logging out stores a user without one). */
internal fun hasLogin() = !storedUser()?.token.isNullOrEmpty()

internal fun hasVip() = storedUser()?.isVIP() == true

internal fun hasPhone() = !storedUser()?.phoneNum.isNullOrEmpty()

/** The view model class a screen names as its first type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> vmClassOf(screen: Any) =
    (screen.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
