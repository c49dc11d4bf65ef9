/*
 * Reads the category id and title from the intent and loads that category's examples into a list.
 * Choosing one opens it with the fields a new task needs.
 */
package com.melrodor.ai.ui.wd

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityWdCategoryDetailsBinding
import com.melrodor.ai.adapter.WdExampleAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.intentValues
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdIntentBean
import com.norbevex.basal.reform.showToast

/** The examples of one photo-effect category ("cid", "title"); an example opens WdExampleActivity. */
class WdCategoryDetailsActivity : BaseActivity<WdExampleViewModel, ActivityWdCategoryDetailsBinding>() {
    private val adapter by lazy {
        WdExampleAdapter(this).apply {
            // Only id, video, picNum and picB travel on as configBean, along with the example's
            // title.
            setOnItemClickListener { _, bean, _ ->
                intentValues<WdExampleActivity>(
                    "title" to bean.title,
                    "configBean" to WdIntentBean(id = bean.id, video = bean.video, picNum = bean.picNum, picB = bean.picB)
                )
            }
        }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_wd_category_details)

    override fun initView() {
        mBinding.titleText.text = intent.getStringExtra("title")
        mBinding.backView.setOnClickListener { finish() }
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        mViewModel.exampleResult.observe(this) { adapter.submitList(it) }
        mViewModel.loadState.observe(this) { showToast(it.errMessage) }
        // A missing cid is sent as 0.
        mViewModel.getWdExampleList(intent.getIntExtra("cid", 0))
    }
}
