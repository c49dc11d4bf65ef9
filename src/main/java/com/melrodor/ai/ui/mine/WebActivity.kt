/*
 * Shows a web page whose address and title arrive as the "url" and "name" intent extras, copying
 * them into WebViewModel fields that the layout binds through BR.vm.
 */
package com.melrodor.ai.ui.mine

import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityWebBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig

class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_web,
            BR.vm, mViewModel
        ).addBindingParam(BR.click, ClickProxy())
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing extra becomes an empty string, so neither field is set to null.
        mViewModel.url.set(intent.getStringExtra("url") ?: "")
        mViewModel.name.set(intent.getStringExtra("name") ?: "")

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    inner class ClickProxy {
        fun back() {
            // Back goes through the normal back handling.
            onBackPressed()
        }
    }
}
