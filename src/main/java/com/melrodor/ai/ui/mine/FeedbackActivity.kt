/*
 * Collects feedback text and a phone number, which may be left empty, and sends them through
 * FeedbackViewModel. Submitting with empty text only shows a toast. Otherwise a loading dialog
 * stays up until submitResult or loadState reports back.
 */
package com.melrodor.ai.ui.mine

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityFeedbackBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.showToastShort

// 意见反馈
class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    /**
     * DataBinding配置
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_feedback)
    }

    override fun initView() {
        mBinding.run {
            btnBack.setOnClickListener {
                finish()
            }

            btnSubmit.setOnClickListener {
                if (etContent.text.toString().isEmpty()) {
                    showToastShort(this@FeedbackActivity, "请填写反馈内容")
                    return@setOnClickListener
                }
                // The loading dialog is hidden only by one of the two observers in initData.
                showLoading("正在提交")
                mViewModel.submitFeedback(etContent.text.toString(), etPhone.text.toString())
            }
        }
    }

    override fun initData() {
        // The success toast, hideLoading and finish follow the outcome of submitFeedback; a
        // failure shows its message and keeps the screen with what was typed.
        mViewModel.submitResult.observe(this) {
            showToastShort(this@FeedbackActivity, "提交成功")
            hideLoading()
            finish()
        }
        mViewModel.loadState.observe(this) {
            hideLoading()
            // Errors arrive as "code,message", and substringAfter keeps only the text after the
            // first comma. A message without a comma is shown whole.
            showToastShort(this@FeedbackActivity, it.errMessage.substringAfter(","))
        }
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }

}
