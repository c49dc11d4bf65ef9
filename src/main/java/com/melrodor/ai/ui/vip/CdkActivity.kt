/*
 * Screen where the user submits an activation code and, on success, updates the cached user
 * record. The submit button sends the trimmed code to the view model. The result observer sets the
 * stored user to grade 1, notifies the app-wide view model and requests fresh user info. The
 * second observer then overwrites the stored record with that info and closes the screen.
 */
package com.melrodor.ai.ui.vip

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCdkBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.appName
import com.norbevex.basal.vm.ViewModelScope

class CdkActivity : BaseActivity<CdkViewModel, ActivityCdkBinding>() {
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(R.layout.activity_cdk)
    }

    override fun initData() {
        mViewModel.cdkResult.observe(this) {
            // Success needs both the response flag and the literal result text; anything else
            // shows the response message.
            if (it.isSuccess && it.data.result == "success") {
                showToast(mActivity,"激活码激活成功，欢迎使用${appName}")
                val user = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                // Grade 1 is set locally so the app-wide notification sees it before the server
                // refresh arrives.
                user?.vipGrade = 1
                mmkv.encode("userInfoBean", user)
                appViewModel.notifyUserInfo.postValue(true)
                mViewModel.requestMyInfo()
            } else {
                showToast(mActivity, it.message)
            }
        }
        mViewModel.requestUser.observe(this@CdkActivity) {
            mmkv.encode("userInfoBean", it)
            mmkv.encode("userId", it.userId)
            appViewModel.notifyUserInfo.postValue(true)
            // Closing happens only once the refreshed user arrives, so a failed refresh leaves the
            // screen open.
            finish()
        }
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSubmit.setOnClickListener {
            if(mBinding.etCdk.text.toString().isEmpty()){
                showToast(this,"请填写激活码")
                return@setOnClickListener
            }
            mViewModel.requestCDK(mBinding.etCdk.text.toString().trim())
        }
        mBinding.layoutContent.setOnClickListener {
            // Swallows clicks without any action
        }
    }
}
