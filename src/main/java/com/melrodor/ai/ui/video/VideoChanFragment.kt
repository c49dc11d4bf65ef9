/*
 * Shows a looping, muted demo clip above a paged list of lip-sync samples loaded by
 * VideoChanViewModel. Pull-to-refresh and load-more both call getChanSampleVideoList, with true
 * and false respectively. The demo card and each sample row go through jumpByLogin, to
 * ChanVideoSelectActivity or to SampleDetailsActivity with that sample. The clip starts in
 * onResume and pauses in onPause, so it plays only while the fragment is resumed.
 */
package com.melrodor.ai.ui.video

import android.net.Uri
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentVideoChanBinding
import com.melrodor.ai.adapter.ChanSampleAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.chan.ChanVideoSelectActivity
import com.melrodor.ai.ui.chan.SampleDetailsActivity
import com.melrodor.ai.utils.jumpByLogin
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.realAppPackageName
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Lip-sync samples: the demo card opens the own-footage flow, a sample opens its details.
 */
class VideoChanFragment : BaseFragment<VideoChanViewModel, FragmentVideoChanBinding>() {

    private val sampleAdapter by lazy {
        ChanSampleAdapter(mActivity).apply {
            setOnItemClickListener { _, item, _ -> jumpByLogin<SampleDetailsActivity>("sample" to item) {} }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_video_chan, BR.viewModel, mViewModel)
            .addBindingParam(BR.refreshLoadListener, object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getChanSampleVideoList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getChanSampleVideoList(false)
                }
            })
            .addBindingParam(BR.adapter, sampleAdapter)

    override fun initView() {
        mBinding.chanSampleCard.setOnClickListener { jumpByLogin<ChanVideoSelectActivity> {} }
        mBinding.chanSampleVideo.apply {
            // Looping and zero volume are set on the MediaPlayer handed over once the clip is
            // prepared, since VideoView itself offers neither setting.
            setOnPreparedListener { it.isLooping = true; it.setVolume(0f, 0f) }
            // The clip is addressed as a raw resource by the app's package name and the resource
            // id.
            setVideoURI(Uri.parse("android.resource://$realAppPackageName/${R.raw.chan_video_demo}"))
        }
    }

    override fun initData() {
        // Only the message after the first comma of "code,message" is shown.
        mViewModel.loadState.observe(this) { mActivity.showToast(it.errMessage.substringAfter(",")) }
        mViewModel.getChanSampleVideoList(true)
    }

    override fun onResume() {
        super.onResume()
        mBinding.chanSampleVideo.start()
    }

    override fun onPause() {
        mBinding.chanSampleVideo.pause()
        super.onPause()
    }
}
