/*
 * Holds the login screen's input fields and flags, and runs four backend calls through request: an
 * SMS code fetch, wxLogin, SMS code login and token-based fast login. The three login calls each
 * publish their UserBean to loginInfomationBean. Every failure goes to loadErrorValue as errCode
 * and errorMsg joined by a comma, for example "401,expired".
 */
package com.melrodor.ai.ui.login

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State

class LoginViewModel : BaseViewModel() {
    val phoneEditText = MutableLiveData<String>()
    val codeEditText = MutableLiveData<String>()
    val smsState = State(SmsState("获取验证码", true))
    val showWxLogin = State(false)
    val isCanLogin = State(false)
    val isPhoneCodeLogin = State(true)

    val loginInfomationBean = MutableResult<UserBean>()
    val smsBean = MutableLiveData<SMSBean>()
    val codeResult = MutableLiveData<UserBean>()

    fun getLoginCode(phone: String) {
        request({ baseRequest.getSmsCode(phone) }, {
            smsBean.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * Both fields are var, so a holder can change the text and enabled flag in place.
     */
    data class SmsState(var text: String, var enable: Boolean)

    fun loginWx(code: String) {
        request({ baseRequest.wxLogin(code) }, {
            loginInfomationBean.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun phoneAndCodeLogin(phone: String, code: String, oaid: String, ua: String) {
        request({ baseRequest.smsPhoneLogin(phone, code, oaid,ua) }, {
            // This is set before the result is published, so an observer of loginInfomationBean
            // reads the flag that matches this path.
            isPhoneCodeLogin.set(true)
            loginInfomationBean.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun phoneJGFastLogin(loginToken: String, oaid: String, ua: String) {
        request({ baseRequest.fastLogin(loginToken, oaid,ua) }, {
            // Here false marks the fast token path.
            isPhoneCodeLogin.set(false)
            loginInfomationBean.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
