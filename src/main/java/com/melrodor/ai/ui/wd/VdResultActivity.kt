/*
 * Takes the finished work from the intent and plays its video in a loop from the start. The player
 * follows the page's lifecycle: it pauses in onPause, resumes in onResume and is released in
 * onDestroy.
 */
package com.melrodor.ai.ui.wd

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVdResultBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.VdTaskBean

/** Plays a finished photo-effect work ("vdTaskBean"). */
class VdResultActivity : BaseActivity<BaseViewModel, ActivityVdResultBinding>() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_vd_result)

    override fun useVmDb() = false to true

    override fun initView() {
        // The extra is required; starting this page without it throws.
        val bean = intent.getParcelableExtra<VdTaskBean>("vdTaskBean")!!
        mBinding.backView.setOnClickListener { finish() }
        mBinding.videoPlayer.setUp(bean.video, true, null)
        mBinding.videoPlayer.isLooping = true
        mBinding.videoPlayer.startPlayLogic()
    }

    override fun initData() {
    }

    override fun onPause() {
        mBinding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        // Released before super so the player's resources go with the page.
        mBinding.videoPlayer.release()
        super.onDestroy()
    }
}
