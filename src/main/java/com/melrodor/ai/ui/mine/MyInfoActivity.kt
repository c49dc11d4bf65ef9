/*
 * Shows the signed-in user's phone number and membership state, taken from a UserBean read out of
 * mmkv under the key "userInfoBean". When no bean is stored, the screen closes at once in initView
 * before any view is filled. Tapping the image also closes it.
 */
package com.melrodor.ai.ui.mine

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityMyInfoBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean

// 个人信息
class MyInfoActivity : BaseActivity<BaseViewModel, ActivityMyInfoBinding>() {

    /**
     * DataBinding配置
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_my_info)
    }

    override fun initView() {

        val userInfoBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)

        if (userInfoBean==null){
            finish()
            return
        }
        mBinding.run {
            infoImage.setOnClickListener {
                finish()
            }
            // A missing phone number is shown as empty text.
            infoDetailText.text = userInfoBean.phoneNum?:""

            // A member sees the text returned by vipDueDate, and anyone else sees a fixed
            // not-yet-a-member line.
            infoExtraText.text = "会员状态：${if(userInfoBean.isVIP())userInfoBean.vipDueDate()else"您还不是会员"}"

        }
    }
    override fun initData() {

    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

}
