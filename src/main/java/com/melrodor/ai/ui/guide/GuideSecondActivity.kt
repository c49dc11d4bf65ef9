/*
 * Plays a chain of typing animations, each started from the previous one's completion callback.
 * Between them it moves the view model's type from 0 to 1 to 2, so the layout can reveal the next
 * text block before it is typed. When the last line finishes, it opens MainActivity and finishes
 * itself, so back does not return to this page.
 */
package com.melrodor.ai.ui.guide

import android.content.Intent
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityGuideSecondBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.main.MainActivity
import com.norbevex.basal.base.DataBindingConfig

/**
 * Last guide page after the questionnaire: types out its three states in turn, then opens MainActivity.
 */
class GuideSecondActivity : BaseActivity<GuideSecondViewModel, ActivityGuideSecondBinding>() {

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_guide_second, BR.viewModel, mViewModel)

    override fun initView() {}

    override fun initData() {
        mBinding.typingText.animateText("正在根据您的回答\n为您定制专属AI助手……", 300L) {
            mViewModel.type.set(1)
            mBinding.typingTitleText.animateText("您的专属AI助手已准备好", 300L) {
                mBinding.typingContentText.animateText("聊天、写作、绘画、视频\n一句话就能开始", 0) {
                    mViewModel.type.set(2)
                    mBinding.typingTipText.animateText("正在进入……", 300L) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }
}
