/*
 * Lets the user pick a painting style and type a prompt, then submits a drawing task through
 * SdDrawViewModel and opens DrawResultActivity with the returned taskNo. The styles adapter is
 * built in the binding config; its click handler changes the select flags that submitDrawTask
 * later reads. loadStyles runs once in initData. Errors and task results both come back as
 * LiveData observed on the view lifecycle, and each observer hides the loading that toGenerate
 * shows.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentSdDrawBinding
import com.melrodor.ai.adapter.PaintingStylesAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.jumpByLogin
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong

/**
 * Draws from a prompt in a chosen painting style; the created task opens in DrawResultActivity.
 */
class SdDrawFragment : BaseFragment<SdDrawViewModel, FragmentSdDrawBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_sd_draw, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.stylesAdapter, PaintingStylesAdapter(mActivity, 0).also { adapter ->
                adapter.setOnItemClickListener { _, item, _ ->
                    adapter.currentList.forEach { it.select = it === item }
                    // A payload rebinds only the selection.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
                }
            })
    }

    override fun initView() {
    }

    override fun initData() {
        mViewModel.loadState.observe(viewLifecycleOwner) {
            hideLoading()
            // needShowVipDialog checks the whole "code,message" string. In that branch only the
            // part after the first comma is shown; other errors are shown whole.
            if (it.errMessage.needShowVipDialog()) {
                showToastLong(mActivity, it.errMessage.substringAfter(","))
                if (!isVip()) mActivity.showVipGuideDialog { jumpByLogin<VipVideoActivity> {} }
            } else {
                showToast(mActivity, it.errMessage)
            }
        }
        mViewModel.submitTask.observe(viewLifecycleOwner) {
            hideLoading()
            // A status of -1 marks a failed creation; any other status opens the result screen
            // with the task number.
            if (it.status != -1) intentValues<DrawResultActivity>("taskNo" to it.taskNo)
            else showToast(mActivity, "任务创建失败")
        }
        mViewModel.loadStyles()
    }

    inner class ClickProxy {
        fun toGenerate() {
            val prompt = mBinding.etPrompt.text.toString().trim()
            // The empty-prompt check comes before the login check, so a logged-out user with no
            // prompt gets the hint, not the login page.
            if (prompt.isEmpty()) {
                showToast(mActivity, "请输入画面描述")
                return
            }
            if (!isLogin()) {
                startActivity(Intent(mActivity, LoginActivity::class.java))
                return
            }
            showLoading("任务创建中...")
            mViewModel.submitDrawTask(prompt)
        }
    }
}
