package com.melrodor.ai.ui.creation

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCreationDetailsBinding
import com.melrodor.ai.adapter.CreationConfigAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.jumpByLogin
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.startActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import org.json.JSONArray
import org.json.JSONObject
import com.calleza.ai.BR

/**
 * The form of one creation template (extras "cid" and "title"): each field is filled or picked
 * from its tags, or all from the template's example, then the task is submitted and
 * CreationResultActivity streams the article.
 */
class CreationDetailsActivity : BaseActivity<CreationDetailsViewModel, ActivityCreationDetailsBinding>() {
    private val configAdapter by lazy { CreationConfigAdapter(mActivity) }
    private var submitJsonStr = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_creation_details, BR.cDetailsVM, mViewModel)
            .addBindingParam(BR.configAdapter, configAdapter)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initView() {
        mViewModel.cid.set(intent.getIntExtra("cid", 0))
        mViewModel.title.set(intent.getStringExtra("title").orEmpty())
    }

    override fun initData() {
        mViewModel.detailsResult.observe(this) {
            configAdapter.clearCache()
            configAdapter.submitList(it?.configs)
        }
        mViewModel.taskResult.observe(this) {
            hideLoading()
            if (it.status != -1) {
                startActivity<CreationResultActivity>(
                    "submitTask" to it, "submitJsonStr" to submitJsonStr, "titleStr" to mViewModel.title.notN
                )
            } else {
                showToast(this, "任务创建失败")
            }
        }
        mViewModel.loadState.observe(this) {
            hideLoading()
            // Errors arrive as "code,message"; a 402 for a non-VIP also offers the VIP page.
            showToast(this, it.errMessage.substringAfter(","))
            if (it.errMessage.needShowVipDialog() && !isVip()) {
                showVipGuideDialog { jumpByLogin<VipVideoActivity> {} }
            }
        }
        mViewModel.getDetails()
        mViewModel.getFreeTimes()
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun useDemo() {
            configAdapter.setUseDemo(true)
        }

        /** Body: {"creatorId": cid, "params": [{"title", "content"}, ...]}, one entry per field. */
        fun generate() {
            val params = JSONArray()
            mViewModel.detailsState.get()?.configs?.forEachIndexed { i, config ->
                // Text fields, and tag rows set to "自定义", take the typed text; other rows their tag.
                val tag = configAdapter.getTagValue(i)
                val content = if (config.cType == 0 || tag == "自定义") configAdapter.getEditTextValue(i) else tag
                if (content.isBlank()) {
                    showToast(mActivity, "请填写${config.title}")
                    return
                }
                params.put(JSONObject().put("title", config.title).put("content", content))
            }
            submitJsonStr = JSONObject().put("creatorId", mViewModel.cid.notN).put("params", params).toString()
            showLoading("任务创建中...")
            mViewModel.submitCreationTask(submitJsonStr)
        }
    }
}
