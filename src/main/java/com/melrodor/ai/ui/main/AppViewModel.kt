/*
 * Holds observable signals shared across screens. MainActivity gets it through
 * ViewModelScope().getApplicationScopeViewModel, stores the help configuration in helpAppResult,
 * and starts a new device-id login whenever resetDid emits.
 */
package com.melrodor.ai.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.reform.State

class AppViewModel : ViewModel() {
    val wxLoginSuccess = MutableLiveData<String>() //微信登录

    val wxPaySuccess = MutableLiveData<Boolean>() //微信支付

    val exitUserSuccess = MutableLiveData<Boolean>() //退出登录成功

    val notifyUserInfo = MutableResult<Boolean>() //更新用户信息

    val resetDid = MutableResult<Boolean>() //刷新did

    val agreePrivacy = MutableResult<Boolean>() //隐私协议确认弹框

    val helpAppResult = State<HelpInfo>()  //信息配置
}
