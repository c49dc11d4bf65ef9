/*
 * Lets the user pick images from a paged list of draw tasks, pick background music, set a
 * per-image interval, and submit a picture-to-video job. Clicks in either adapter build an edited
 * copy of the adapter's list and store it in a view-model field. toSubmit reads the selected
 * images and the music at selIndex. The submitResult observer then opens the result screen with
 * the returned task number. The customBgm argument, filled only through newInstance, picks the
 * title text, the analytics event and where toDraw navigates.
 */
package com.melrodor.ai.ui.video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentPicToVideoBinding
import com.melrodor.ai.adapter.MusicChooseAdapter
import com.melrodor.ai.adapter.PicChooseAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.draw.SdDrawActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PicToVideoFragment : BaseFragment<PicToVideoViewModel, FragmentPicToVideoBinding>() {
    private var onJumpListener: OnFragmentJumpListener? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_pic_to_video, BR.viewModel, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.loadState, object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawTaskList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawTaskList(true)
                }
            })
            .addBindingParam(BR.picAdapter, picAdapter)
            .addBindingParam(BR.musicAdapter, musicAdapter)
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            hideLoading()
            try {
                // A VIP-related error shows only the text after the first comma; substringAfter
                // returns the whole message when there is no comma. Non-VIP users are also sent to
                // the VIP screen.
                if (it.errMessage.orEmpty().needShowVipDialog()) {
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        intentTo<VipVideoActivity>()
                    }
                } else {
                    showToast(mActivity, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Uses customBgm, which only initView fills in, so the argument reaches this request only
        // if initView has already run.
        mViewModel.getMusicList(customBgm)
        mViewModel.submitResult.observe(this) {
            hideLoading()
            if(customBgm.isEmpty()) sendTalkingDataEvent("Text_To_Video_generation_button")
            else sendTalkingDataEvent("Video_generation_button")

            intentTo<VideoResultActivity>("taskNo" to it.taskNo, "taskType" to "picToVideo")
        }
    }

    private var customBgm: String = ""
    override fun initView() {
        customBgm = arguments?.getString("customBgm").orEmpty()
        mBinding.titleText.text = if (customBgm.isEmpty()) "视频配音" else "视频文案配音"
    }

    override fun onPause() {
        // Stops any preview track before leaving, so music does not keep playing off screen.
        MyAudioManager.stopAudio()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on return only while the view model reports no data.
        if (mViewModel.noData.notN) mViewModel.getDrawTaskList(true)
    }

    fun setOnFragmentJumpListener(onFragmentJumpListener: OnFragmentJumpListener?) {
        // A null argument is ignored, so an existing listener cannot be cleared through this
        // method.
        if (onFragmentJumpListener != null) {
            onJumpListener = onFragmentJumpListener
        }
    }

    interface OnFragmentJumpListener {
        // 定义一个接口方法，供外部使用
        fun onBack()
    }

    @delegate:SuppressLint("NotifyDataSetChanged")
    private val picAdapter: PicChooseAdapter by lazy {
        PicChooseAdapter(mActivity).apply {
            setOnItemClickListener { view, data, position ->
                val list = currentList.toMutableList()
                list.removeAt(position)
                list.add(position, data.copy(select = !data.select))

                mViewModel.submit.set(list as ArrayList<DrawTaskDetailsBean>)
            }
        }
    }

    /**
     * Index of the selected music item; starting at 0 treats the first item as selected before any
     * tap.
     */
    private var selIndex: Int = 0

    @delegate:SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation")
    private val musicAdapter: MusicChooseAdapter by lazy {
        MusicChooseAdapter(mActivity).apply {
            setOnItemClickListener { view, data, position ->
                val list = currentList.toMutableList()
                // Tapping an unselected item moves the selection. For example, with selIndex 0 and
                // a tap at 2, item 0 becomes select=false, play=false and item 2 becomes
                // select=true, play=true, then its url starts playing.
                if (!data.select) {
                    if (selIndex != -1){
                        list.removeAt(selIndex)
                        list.add(selIndex, currentList[selIndex].copy(select = false, play = false))
                        list.removeAt(position)
                        list.add(position, data.copy(select = true, play = true))
                        mViewModel.musicResult.set(list as ArrayList<MusicBean>)

                        // An item with this literal title stops playback instead of starting a
                        // track.
                        if (data.title == "无音乐"){
                            MyAudioManager.stopAudio()
                        } else{
                            MyAudioManager.startAsyncAudio(data.url)
                        }
                    }
                } else{
                    // Tapping the already selected item keeps it selected and toggles play,
                    // stopping or restarting its audio.
                    list.removeAt(position)
                    list.add(position, data.copy(select = true, play = !data.play))
                    mViewModel.musicResult.set(list as ArrayList<MusicBean>)
                    if (data.play) {
                        MyAudioManager.stopAudio()
                    } else {
                        MyAudioManager.startAsyncAudio(data.url)
                    }
                }
                selIndex = position
            }
        }
    }

    inner class ClickProxy {
        //增加图片间隔时间
        fun toAdd() {
            // Clamps the interval at 8: from 7 a tap gives 8, and a further tap only shows the
            // toast.
            if (mViewModel.picTimes.notN >= 8) {
                showToast(requireContext(), "最大间隔8s")
                mViewModel.picTimes.set(8)
                return
            }
            mViewModel.picTimes.set(mViewModel.picTimes.notN + 1)
        }

        //减少图片间隔时间
        fun toSubtract() {
            // Clamps the interval at 3, mirroring toAdd.
            if (mViewModel.picTimes.notN <= 3) {
                showToast(requireContext(), "最少间隔3s")
                mViewModel.picTimes.set(3)
                return
            }
            mViewModel.picTimes.set(mViewModel.picTimes.notN - 1)
        }

        //跳转到绘画页面
        fun toDraw() {
            // Without a custom track it opens MainActivity with tab extra selIndex=3, otherwise
            // the draw screen. In both cases the host is told to go back afterwards.
            if(customBgm.isEmpty()){
                startActivity(
                    Intent(
                        requireContext(),
                        MainActivity::class.java
                    ).putExtra("selIndex", 3)
                )
            } else {
                intentTo<SdDrawActivity>()
            }
            onJumpListener?.onBack()
        }

        fun toSubmit() {
            // Non-VIP users get a toast and the guide dialog, which opens the VIP screen only when
            // its callback gets true.
            if (!isVip()) {
                showToast(mActivity, "您还不是会员，无法使用此功能")
                mActivity.showVipGuideDialog {
                    if (it) {
                        intentTo<VipVideoActivity>()
                    }
                }
                return
            }
            val selectList = picAdapter.currentList
                .filter { it.select }
            if (selectList.isEmpty()) {
                showToast(requireContext(),"请选择要合成的图片")
                return
            }
            // Selected image URLs are joined with commas, e.g. "a.png,b.png".
            val imgUrl: String = selectList
                .joinToString(",") { it.image }
            // Guards against a reloaded music list now being shorter than the stored selIndex.
            if (selIndex >= musicAdapter.itemCount) {
                showToast(requireContext(),"请重新选择背景音乐")
                return
            }
            showLoading("生成中")
            mViewModel.submitPicToVideoTask(imgUrl, musicAdapter.currentList[selIndex].url)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(musicUrl: String): PicToVideoFragment {
            val fragment = PicToVideoFragment()
            val bundle = Bundle()
            bundle.putString("customBgm", musicUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
