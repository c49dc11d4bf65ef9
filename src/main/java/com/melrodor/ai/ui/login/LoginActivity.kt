/*
 * Runs the login screen, offering carrier one-tap login, phone plus SMS code login and WeChat
 * authorization, each of which hands its credentials to LoginViewModel; the loginInfomationBean
 * observer then passes the user to loginCallBack. Data binding receives a ClickProxy, the two text
 * watchers and a clickable agreement string, while logoImage's selected state is the consent flag
 * that wxLogin and phoneSmsLogin check. initView creates wxApi, so it must run before wxLogin, and
 * initData may start one-tap login at once. Request errors reach the loadState observer; success
 * stores the user in mmkv, signals the application-scoped AppViewModel and closes the activity.
 */
package com.melrodor.ai.ui.login

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityLoginBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.PrivacyAgreementSpan
import com.melrodor.ai.dialog.UserAgreementSpan
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.utils.JgCheck
import com.melrodor.ai.utils.JgFastLogin
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calleza.ai.BR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Created and registered with Constants.WX_APP_ID in initView; wxLogin reads it, so calling
     * wxLogin before initView would throw UninitializedPropertyAccessException.
     */
    lateinit var wxApi: IWXAPI
    /**
     * Application-scoped, so this AppViewModel is shared beyond this activity: wxLoginSuccess
     * feeds WeChat login in, and notifyUserInfo carries the login result out.
     */
    val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
    }


    /**
     * Together with codeEditListener it sets isCanLogin once both field lengths fit, whichever
     * field is finished second.
     */
    private val phoneEditListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, so reaching exactly 11 characters again after a deletion repeats
            // the keyboard toggle and the check; the code must then be 4 or 6 long, e.g. phone 11
            // with code 5 leaves isCanLogin untouched.
            if (s?.length == 11) {
                val service =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                service.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                val code = mViewModel.codeEditText.value ?: ""
                if (code.length == 6 || code.length == 4) {
                    mViewModel.isCanLogin.set(true)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }
    private val codeEditListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A code of 4 or 6 characters, as the phone watcher accepts, enables login if the
            // phone already has 11 characters; the keyboard toggles away at 6, the field's length.
            if (s?.length == 6 || s?.length == 4) {
                if (s.length == 6) {
                    val service =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    service.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                val phone = mViewModel.phoneEditText.value ?: ""
                if (phone.length == 11) {
                    mViewModel.isCanLogin.set(true)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Supplies the layout's binding variables: the view model, a fresh ClickProxy for click
     * handlers, both watchers and the agreement text.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_login, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.phoneEditListener, phoneEditListener)
            .addBindingParam(BR.codeEditListener, codeEditListener)
            .addBindingParam(BR.agreementText, SpannableString("登录即表明同意《隐私政策》和《服务协议》").apply {
                // Span ends are exclusive: 7..13 covers 《隐私政策》 at indexes 7-12 and 14..20 covers
                // 《服务协议》 at 14-19, the end of the 20-character string, so these numbers must be
                // recounted if the wording changes.
                this.setSpan(
                    PrivacyAgreementSpan(this@LoginActivity, Constants.PRIVACY_POLICY),
                    7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                this.setSpan(
                    UserAgreementSpan(this@LoginActivity, Constants.USER_AGREEMENT),
                    14, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            })
    }


    override fun initData() {
        // Error path for the requests: closes the loading dialog opened by JgLogin, wxLogin or
        // phoneSmsLogin and shows the returned errMessage.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(this, it.errMessage)
        }
        // 检测

        checkJGPrepare()
    }

    /**
     * 检测一键登录是否可用，可用则直接发起
     * */
    fun checkJGPrepare() {

        // A result of 1 means one-tap login is available; only then is the subtitle shown, and a
        // new ClickProxy starts the login immediately, which calls JgCheck a second time.
        if (JgCheck(this) == 1) {
            mBinding.subtitleText.visibility = View.VISIBLE
            ClickProxy().JgLogin()
        } else {
            mBinding.subtitleText.visibility = View.GONE
        }


    }

    override fun initView() {
        wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false)
        wxApi.registerApp(Constants.WX_APP_ID)
        // Whatever wxLoginSuccess emits is passed to loginWx; since AppViewModel is
        // application-scoped, a value posted outside this activity still reaches this observer
        // while it is active.
        appViewModel.wxLoginSuccess.observe(this, {
            // 微信登录
            mViewModel.loginWx(it)
        })
        // Status 1 is the only success value; the countdown in getSms starts regardless of this
        // result.
        mViewModel.smsBean.observe(this) {
            if (it.status == 1) showToast(this, "发送成功") else showToast(this, "验证码发送失败,请重新发送")

        }
        mViewModel.loginInfomationBean.observe(this) {
            loginCallBack(it)
        }
        sendTalkingDataEvent("Display_of_phone_page")
        // Each tap flips the consent flag that wxLogin and phoneSmsLogin read, and logs an event.
        mBinding.logoImage.setOnClickListener {
            mBinding.logoImage.isSelected = !mBinding.logoImage.isSelected
            sendTalkingDataEvent("Login_page_consent")
        }
    }

    /**
     * 登录回调
     */
    private fun loginCallBack(dataResult: UserBean) { // 保存数据
        // Closes the loading dialog, logs two events chosen by login mode and channel, saves the
        // user and its id as a string in mmkv, posts notifyUserInfo for observers of the shared
        // AppViewModel, then finishes.
        hideLoading()
        sendTalkingDataEvent(if (mViewModel.isPhoneCodeLogin.notN) "Mobile_login_successful" else "Local_login")
        sendTalkingDataEvent(if (isMarketChannel()) "手机号登录" else "绑定手机号")
        mmkv.encode("userInfoBean", dataResult)
        mmkv.encode("userId", "${dataResult.userId}")
        appViewModel.notifyUserInfo.postValue(true)
        finish()
    }

    /**
     * Click handlers the layout binds through BR.click; as an inner class it reaches the
     * activity's view model, binding and mmkv.
     */
    inner class ClickProxy {
        /**
         * 一键登录
         */
        fun JgLogin() {
            // Loading stays up until JgFastLogin's callback; any code other than 6000 only hides
            // it without a message, while 6000 sends s to phoneJGFastLogin with the stored oaid
            // and UA, empty when absent.
            if (JgCheck(this@LoginActivity) == 1) {
                showLoading("正在获取手机号")
                JgFastLogin(this@LoginActivity) { code, s, _ ->
                    hideLoading()
                    loge("code=$code", "JG")
                    // 6000代表success
                    if (code == 6000) {
                        val oaid = mmkv.decodeString("mOaid", "") ?: ""
                        val mUA = mmkv.decodeString("mUA")
                        mViewModel.phoneJGFastLogin(s, oaid, mUA ?: "")
                    }
                }
            } else {
                showToast(this@LoginActivity, "检测是否插入SIM卡,或者当前网络不支持一键登录")
            }

        }

        /**
         * Inverts showWxLogin on each click, so two clicks restore the previous value.
         */
        fun checkLoginStyle() {
            val wxLogin = mViewModel.showWxLogin.notN
            mViewModel.showWxLogin.set(!wxLogin)
            // 更改状态
        }

        // 获取验证码
        fun getSms() {
            val phoneNumber = mViewModel.phoneEditText.value ?: ""
            // Only emptiness is checked, so any non-empty number is sent to getLoginCode.
            if (phoneNumber.isNotEmpty()) {
                // 可以获取验证码
                sendTalkingDataEvent("Login_verification_code")
                mViewModel.getLoginCode(phoneNumber)
                // 生成需要的Flow
                lifecycleScope.launch {
                    // Emits 60 down to 0 one second apart, 61 values over about a minute, produced
                    // on Dispatchers.Default and collected in lifecycleScope, so leaving the
                    // lifecycle cancels it.
                    flow<Int> {
                        for (x in 60 downTo 0) {
                            emit(x)
                            delay(1000)
                        }
                    }.flowOn(Dispatchers.Default)
                        .onStart {
                            // Marks the SMS state disabled before the first tick, keeping its
                            // current text.
                            mViewModel.smsState.set(mViewModel.smsState.notN.copy(enable = false))
                        }
                        .onCompletion {
                            // onCompletion also runs when the scope is cancelled, restoring the
                            // retry text and enable state; copy takes the text and then enable by
                            // position.
                            mViewModel.smsState.set(
                                mViewModel.smsState.notN.copy(
                                    "重新获取", true
                                )
                            )
                        }
                        .collect {
                            mViewModel.smsState.set(
                                mViewModel.smsState.notN.copy(
                                    "${it}s再次获取", false
                                )
                            )
                        }
                }

            } else {
                showToast(this@LoginActivity, "请输入正确的手机号码")
            }
        }

        // 微信登录
        fun wxLogin() {
            // Requires consent; nothing here handles the reply, and in this activity WeChat login
            // continues only through the wxLoginSuccess observer, with the dialog closed by
            // loginCallBack or the loadState observer.
            if (mBinding.logoImage.isSelected) {
                showLoading("登录中")
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                wxApi.sendReq(req)
            } else {
                showToast(this@LoginActivity, "请仔细阅读并同意隐私政策")
            }

        }

        fun phoneSmsLogin() {
            if (mBinding.logoImage.isSelected) {
                //登录的时候 先判空
                val phoneNumber = mViewModel.phoneEditText.value ?: return
                val smsCode = mViewModel.codeEditText.value ?: return
                showLoading("登录中")
                val oaid = mmkv.decodeString("mOaid", "") ?: ""
                val mUA = mmkv.decodeString("mUA") ?: ""
                mViewModel.phoneAndCodeLogin(phoneNumber, smsCode, oaid, mUA)
            } else {
                // Without consent the agreement text is shown in a dialog; accepting ticks
                // logoImage and repeats the same login steps, declining leaves it unticked.
                showCommonDialog(
                    mBinding.agreementText ?: SpannableString("")
                ) { b ->

                    if (b) {
                        mBinding.logoImage.isSelected = true
                        val phoneNumber = mViewModel.phoneEditText.value ?: return@showCommonDialog
                        val smsCode = mViewModel.codeEditText.value ?: return@showCommonDialog
                        showLoading("登录中")
                        val oaid = mmkv.decodeString("mOaid", "") ?: ""
                        val mUA = mmkv.decodeString("mUA") ?: ""
                        mViewModel.phoneAndCodeLogin(phoneNumber, smsCode, oaid, mUA)
                    } else {
                        mBinding.logoImage.isSelected = false
                    }
                }
            }
        }
    }
}
