package com.melrodor.ai.ui.wd

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVdSubmitBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdIntentBean

/**
 * Shown after a photo-effect task is submitted: the submitted photos ("configBean": processing
 * is their count, oss and oss2 their paths) and the way to my works, where the result appears.
 */
class VdSubmitActivity : BaseActivity<BaseViewModel, ActivityVdSubmitBinding>() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_vd_submit)

    override fun useVmDb() = false to true

    override fun initView() {
        val bean = intent.getParcelableExtra<WdIntentBean>("configBean")!!
        mBinding.titleText.text = intent.getStringExtra("title")
        mBinding.backView.setOnClickListener { finish() }
        Glide.with(this).load(bean.oss).centerCrop().into(mBinding.firstImage)
        mBinding.secondImage.isVisible = bean.processing == 2
        if (bean.processing == 2) Glide.with(this).load(bean.oss2).centerCrop().into(mBinding.secondImage)
        mBinding.worksView.setOnClickListener {
            intentValues<WorksActivity>("index" to 2)
            finish()
        }
    }

    override fun initData() {
    }
}
