package com.melrodor.ai.ui.video

import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentVideoBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.jumpByLogin
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/**
 * MainActivity's tab 2: the lip-sync samples page under a header with the promotion videos and my videos.
 */
class VideoFragment : BaseFragment<BaseViewModel, FragmentVideoBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_video).addBindingParam(BR.click, ClickProxy())

    override fun useVmDb(): Pair<Boolean, Boolean> = Pair(false, true)

    override fun initView() {
        if (childFragmentManager.findFragmentById(R.id.videoContainer) == null) {
            childFragmentManager.beginTransaction().add(R.id.videoContainer, VideoChanFragment()).commit()
        }
    }

    override fun initData() {
    }

    inner class ClickProxy {
        // WorksActivity's page 0 holds the lip-sync works.
        fun toMyVideos() {
            jumpByLogin<WorksActivity>("index" to 0) {}
        }

        // The product-promotion video flow.
        fun toPromoVideo() {
            jumpByLogin<OneCutVideoActivity> {}
        }
    }
}
