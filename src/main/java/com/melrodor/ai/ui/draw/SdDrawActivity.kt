/*
 * Places SdDrawFragment in R.id.container under a bar whose back click finishes the page. The
 * activity binds no view model and loads nothing, so styles, prompt and task submission all run in
 * the fragment.
 */
package com.melrodor.ai.ui.draw

import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivitySdDrawBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/** Prompt drawing as a page of its own: SdDrawFragment under a back bar. */
class SdDrawActivity : BaseActivity<BaseViewModel, ActivitySdDrawBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_sd_draw).addBindingParam(BR.click, ClickProxy())
    }

    override fun useVmDb(): Pair<Boolean, Boolean> = Pair(false, true)

    override fun initView() {
        // replace removes any fragment already in the container, so running this again after the
        // activity is recreated leaves one SdDrawFragment rather than two stacked copies.
        supportFragmentManager.beginTransaction().replace(R.id.container, SdDrawFragment()).commit()
    }

    override fun initData() {
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}
