/*
 * Drives a phone-binding screen: the user enters a phone number, requests an SMS code, accepts the
 * agreement and submits the number and code to bind the account. Text watchers and click listeners
 * in the activity read the two inputs and call the nested view model. The view model fires network
 * requests and posts the results into two LiveData fields. Observers registered in initNetData
 * react to those results by starting a countdown on the code button or by saving the login result
 * and closing the screen. The activity and view model share the isInputAll and isAgreement states,
 * which the activity sets.
 */
package com.melrodor.ai.ui.video

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityLoginBindPhoneBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.web.BindClickAdapter
import com.melrodor.ai.utils.MountainInitLoginSetUserId
import com.melrodor.ai.utils.RegularUtil
import com.melrodor.ai.utils.SpannableUtil
import com.melrodor.ai.utils.Utils
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AuthenticationCodeBean
import com.norbevex.basal.model.LoginBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.spUserInfo

import com.calleza.ai.BR

import com.norbevex.basal.utils.PreferenceStore

class LoginBindPhoneActivity :
    BaseActivity<LoginBindPhoneActivity.LoginBindPhoneViewModel, ActivityLoginBindPhoneBinding>() {
    /**
     * Starts true and flips on each tap of loginButtonText; submitting is allowed only while it is
     * false, which is the state where isAgreement is true.
     */
    private var isAgree = true
    private var countDownTimer: CountDownTimer? = null
    override fun providerVMClass(): Class<LoginBindPhoneViewModel>? =
        LoginBindPhoneViewModel::class.java


    /**
     * Binds the layout to the view model and a click adapter whose finishPage closes this
     * activity.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_login_bind_phone,
            BR.viewModel,
            mViewModel
        ).addBindingParam(BR.click, object : BindClickAdapter {
                override fun finishPage() {
                    finish()
                }
            })
    }

    /**
     * Listeners are attached before the LiveData observers and the agreement text is set up last.
     */
    override fun initData() {
        initListener()
        initNetData()
        SpannableUtil.showAgree(this, mBinding.titleText, mBinding.titleText.text.toString())
    }

    override fun initView() {

    }

    private fun initListener() {
        // Both watchers recompute the same flag from both fields, so isInputAll is true only when
        // phone and code are both non-empty, whichever field changed.
        mBinding.phoneInput.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.isInputAll.set(!TextUtils.isEmpty(mBinding.phoneInput.text.toString()) && !TextUtils.isEmpty(mBinding.codeInput.text.toString()))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.codeInput.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.isInputAll.set(!TextUtils.isEmpty(mBinding.phoneInput.text.toString()) && !TextUtils.isEmpty(mBinding.codeInput.text.toString()))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // subtitleText is both the send-code button and the countdown display; the when branch
        // matches only the exact prompt text, so taps are ignored while the label shows a
        // countdown.
        mBinding.subtitleText.setOnClickListener {
            val mobile = mBinding.phoneInput.text.trim().toString()
            // Only request a code when no countdown is running
            when (mBinding.subtitleText.text) {
                "获取验证码" -> {
                    if (TextUtils.isEmpty(mobile)) {
                        showShortToast("请输入手机号")
                    } else {
                        // The number's format is checked locally before any request is sent.
                        val isPhoneNumber = RegularUtil().isMobilPhone(mobile)
                        if (isPhoneNumber) {
                            if("获取验证码"==mBinding.subtitleText.text.toString()){
                                mViewModel.sendVerificationCode(mobile)
                            }
                        } else {
                            showShortToast("手机号输入有误，请查验")
                        }
                    }
                }
                else->{

                }
            }

        }
        // Binding needs the agreement accepted, both trimmed fields non-empty and a valid number,
        // checked in that order, each failure showing its own toast.
        mBinding.sendCodeText.setOnClickListener {
            if (!isAgree) {
                val mobile = mBinding.phoneInput.text.trim().toString()
                val code = mBinding.codeInput.text.trim().toString()
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)) {
                    val isPhoneNumber = RegularUtil().isMobilPhone(mobile)
                    if (isPhoneNumber) {
                        mViewModel.phoneBindData(mobile, code)
                    } else {
                        showShortToast("手机号输入有误，请查验")
                    }
                } else {
                    showShortToast("手机号或验证码不能为空")
                }
            } else {
                showShortToast("请阅读同意《用户协议》和《隐私政策》")
            }
        }
        // Each tap toggles the agreement; isAgreement and isAgree always hold opposite values.
        mBinding.loginButtonText.setOnClickListener{
            if (isAgree) {
                mViewModel.isAgreement.set(true)
                isAgree = false
            } else {
                mViewModel.isAgreement.set(false)
                isAgree= true
            }
        }
    }

    private fun initNetData() {
        // A status of 1 counts as sent and starts the countdown; any other status only shows a
        // toast, leaving the prompt text so the user can request again.
        mViewModel.verificationCode.observe(this){
            if(it.status==1){
                showShortToast("验证码发送成功")
                startCountDown()
            }else {
                showShortToast("验证码发送失败")
            }

        }
        // On a bind result, the phoneLogin flag is stored, the bean is passed to spUserInfo and
        // its userId to MountainInitLoginSetUserId, and then the screen closes.
        mViewModel.loginBindInfo.observe(this) {
            PreferenceStore.getInstance().put("phoneLogin",true)
            spUserInfo(it)
            MountainInitLoginSetUserId(it.userId)
            showShortToast("绑定成功")
            finish()
        }
    }

    fun startCountDown() {
        // 6 * 10000 gives 60000 ms in total, ticking every 1000 ms; a tick with 45300 ms left
        // shows 45300 / 1000 = 45 by integer division, and onFinish restores the prompt so the
        // send-code click works again.
        val timer = object : CountDownTimer(6 * 10000, 1000) {
            override fun onFinish() {
                mBinding.subtitleText.text = "获取验证码"
            }

            override fun onTick(millisUntilFinished: Long) {
                mBinding.subtitleText.text = "倒计时" + millisUntilFinished / 1000 + "s"
            }
        }
        // The started timer is kept so onDestroy can cancel it.
        countDownTimer = timer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }

    class LoginBindPhoneViewModel : BaseViewModel() {
        var isInputAll = State<Boolean>()
        var isAgreement = State<Boolean>(false)
        /**
         * Results are delivered with postValue, so the request callbacks can set them from any
         * thread and observers receive them on the main thread.
         */
        val verificationCode: MutableLiveData<AuthenticationCodeBean> by lazy { MutableLiveData<AuthenticationCodeBean>() }
        val loginBindInfo: MutableLiveData<LoginBean> by lazy { MutableLiveData<LoginBean>() }

        /**
         * 验证码发送
         */
        fun sendVerificationCode(phoneNum :String) {
            // request takes three lambdas: the API call, a success handler that posts the bean,
            // and an error handler that toasts errorMsg using the application context, because the
            // view model holds no activity.
            launchUI{
                val params = HashMap<String, String>()
                params["phoneNum"] = phoneNum
                request({
                    baseRequest.getVerificationCode(params)
                }, {
                    Log.d("twen", "生成视频详情: $it")
                    verificationCode.postValue(it)
                }, {
                    Toast.makeText(Utils.application().applicationContext,it.errorMsg, Toast.LENGTH_SHORT).show()
                })
            }
        }
        /**
         * 验证码登录
         */
        fun phoneBindData(phoneNum: String,code: String) {
            val params = HashMap<String, String>()
            params["phoneNum"] = phoneNum
            params["code"] = code
            // The extra ypCode parameter is added only when the running app's package name matches
            // this value; otherwise only phone and code are sent.
            if (BaseApp.mBaseContext.packageName == "com.ledian.twdh") {
                params["ypCode"] = "1"
            }
            launchUI{
                request({
                    baseRequest.verificationCodePhoneLogin(params)
                }, {
                    loginBindInfo.postValue(it)
                }, {
                    Toast.makeText(Utils.application().applicationContext,it.errorMsg, Toast.LENGTH_SHORT).show()
                })
            }
        }

    }
}
