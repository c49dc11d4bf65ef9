/*
 * Runs the screen where a video is set up from a text task. It loads background music, voices,
 * title and text, and the account binding state through the view model, then sends the chosen
 * settings as one request. Observers registered in initNetData copy each LiveData result into
 * observable fields on the view model, and getDataBindingConfig hands the layout that view model
 * and the three adapters. The music and voice selections are tracked by bgmIndex and dubberIndex,
 * which the click listeners, the music dialog and startMakeVideo all share. initData must run
 * first: it reads the intent, starts the requests, and registers the observers and the EventBus
 * subscriber that onDestroy removes.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityStartMyVideoMakeBinding
import com.melrodor.ai.adapter.BgmMusicChooseAdapter
import com.melrodor.ai.adapter.ChooseVideosAdapter
import com.melrodor.ai.adapter.VideoDubberAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.AiMusicBgmDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.model.VideoChooseData
import com.norbevex.basal.model.VideoCommodityBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicInteger

class StartMyVideoMakeActivity : BaseActivity<StartMyVideoMakeVm, ActivityStartMyVideoMakeBinding>() {

    private val chooseVideosAdapter: ChooseVideosAdapter by lazy { ChooseVideosAdapter(this) }

    /**
     * Only items with a cover react to a tap. Tapping an unselected item clears select and play on
     * the entry at bgmIndex, then marks the tapped one selected and playing. Tapping the selected
     * item toggles play. The list is rebuilt as a copy and pushed through videoBgms rather than
     * changed in place. Example: with bgmIndex 0, tapping position 3 unselects entry 0, selects
     * and plays entry 3, and sets bgmIndex to 3.
     */
    private val musicAdapter: BgmMusicChooseAdapter by lazy {
        BgmMusicChooseAdapter(this).apply {
            setOnItemClickListener { _, item, position ->
                val list = currentList.toMutableList()
                if (item.cover != null) {
                    if (!item.select) {
                        if (bgmIndex != -1) {
                            list.removeAt(bgmIndex)
                            list.add(bgmIndex, currentList[bgmIndex].copy(select = false, play = false))
                            list.removeAt(position)
                            list.add(position, item.copy(select = true, play = true))
                            mViewModel.videoBgms.set(list as ArrayList<MusicBgmBean>)
                            // The "无音乐" entry stops any preview instead of playing a url.
                            if (item.title != "无音乐"){
                                MyAudioManager.startAsyncAudio(item.url)
                            }else{
                                MyAudioManager.stopAudio()
                            }
                        }
                    } else {
                        list.removeAt(position)
                        list.add(position, item.copy(select = true, play = !item.play))
                        mViewModel.videoBgms.set(list as ArrayList<MusicBgmBean>)
                        // If the item was not playing, its play flag is now true and the preview
                        // starts; otherwise the preview stops.
                        if (!item.play && item.title != "无音乐"){
                            MyAudioManager.startAsyncAudio(item.url)
                        }else{
                            MyAudioManager.stopAudio()
                        }
                    }
                    bgmIndex = position
                }
            }
        }
    }

    /**
     * Follows the same selection pattern as the music list, keyed on name and audioUrl, and
     * updates videoDubbers and dubberIndex.
     */
    private val dubberAdapter: VideoDubberAdapter by lazy {
        VideoDubberAdapter(this).apply {
            setOnItemClickListener { _, item, position ->
                val list = currentList.toMutableList()
                if (item != null) {
                    if (!item.select) {
                        if (dubberIndex != -1) {
                            list.removeAt(dubberIndex)
                            list.add(dubberIndex, currentList[dubberIndex].copy(select = false, play = false))
                            list.removeAt(position)
                            list.add(position, item.copy(select = true, play = true))
                            mViewModel.videoDubbers.set(list as ArrayList<AiVideoDubberBean>)
                            if (item.name != "无音乐"){
                                MyAudioManager.startAsyncAudio(item.audioUrl)
                            }else{
                                MyAudioManager.stopAudio()
                            }
                        }
                    } else {
                        list.removeAt(position)
                        list.add(position, item.copy(select = true, play = !item.play))
                        mViewModel.videoDubbers.set(list as ArrayList<AiVideoDubberBean>)
                        // Tapping the selected voice stops the preview when it was playing and
                        // starts it otherwise, with no "无音乐" check on this branch.
                        if (item.play) {
                            MyAudioManager.stopAudio()
                        } else {
                            MyAudioManager.startAsyncAudio(item.audioUrl)
                        }
                    }
                    dubberIndex = position
                }
            }
        }
    }

    private val chooseVideoList: MutableList<String> = mutableListOf()
    /**
     * Position of the selected background music in the music list; startMakeVideo treats 0 as no
     * music.
     */
    internal var bgmIndex = 0
    /**
     * Once changeOnce is tapped, this stays true, and startMakeVideo sends chooseVideoList instead
     * of submitVideoIds.
     */
    private var changeVideo = false
    /**
     * Starts at 0 to match the videoDubberList observer, which marks the first dubber as selected.
     */
    private var dubberIndex = 0
    val index = AtomicInteger(0)
    /**
     * 提交文本生成的视频源
     */
    private var submitVideoIds = ""
    /**
     * Read from the intent. "home", "tab" and "record" select the analytics event names in
     * startMakeVideo; any other value sends an empty name first and skips the second event.
     */
    private var eventType = ""

    /**
     * Returns null when the intent has no extras or no "chooseList" entry.
     */
    private fun getChooseList(): ArrayList<VideoChooseData>? {
        val extras: Bundle? = intent.extras
        return extras?.getParcelableArrayList("chooseList")
    }

    private fun initEventBus() {
        // The check keeps a second call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initNetData() {
        mViewModel.goodTitleDesc.observe(this) {
            mViewModel.cTitle.set(it.content)
        }
        mViewModel.textTask.observe(this) {
            mViewModel.cText.set(it.content)
            mViewModel.cTextId.set(it.id.toString())
        }
        // The videos chosen earlier, taken from the intent, are shown only after the music list
        // has arrived.
        mViewModel.musicBgmList.observe(this) {
            mViewModel.videoBgms.set(it)
            getChooseList()?.let {
                mViewModel.chooseVideoList.set(it)
            }
        }
        mViewModel.videoDubberList.observe(this) {
            // The first bean is marked selected before the list is handed on, which matches the
            // starting dubberIndex of 0.
            if (it.isNotEmpty()) {
                it[0].select = true
            }
            mViewModel.videoDubbers.set(it)
        }
        // Ends the flow. It hides the loading shown by startMakeVideo, forwards the incoming
        // "data" and the new taskNo, and finishes so that going back skips this screen.
        mViewModel.submitTxtToVideoTask.observe(this) {
            hideLoading()
            val bundle = Bundle()
            val data: Parcelable? = intent.getParcelableExtra("data")
            bundle.putParcelable("data", data)
            bundle.putString("taskNo",it.taskNo)
            val go = Intent(this, VideoAnimationActivity::class.java)
            go.putExtras(bundle)
            startActivity(go)
            finish()
        }

        mViewModel.videosChoose.observe(this) {
            mViewModel.chooseVideoList.set(it)
            // The ids of the latest result replace the earlier ones. They are sent only when
            // changeVideo is set.
            chooseVideoList.clear()
            it.forEach { videoChooseData ->
                chooseVideoList.add(videoChooseData.id.toString())
            }
        }

        mViewModel.dyBinding.observe(this) {
            mViewModel.isDyBound.set(it.isBanding)
        }

        // After a bind attempt, the status is requested again so that isDyBound refreshes through
        // the dyBinding observer.
        mViewModel.bindingDy.observe(this) {
            mViewModel.requestDyBinding()
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_start_my_video_make, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.musicAdapter, musicAdapter)
            .addBindingParam(BR.dubberAdapter, dubberAdapter)
            .addBindingParam(BR.chooseVideosAdapter, chooseVideosAdapter)
    }

    override fun initData() {
        eventType = intent.getStringExtra("eventType") ?: ""
        // The `?: return` leaves initData when there is no "data" extra, so no request, observer
        // or EventBus registration happens.
        mViewModel.beanData.set(intent.getParcelableExtra<VideoCommodityBean>("data")?:return)
        mViewModel.cTitle.set(intent.getStringExtra("contentStr") ?: "")
        submitVideoIds = intent.getStringExtra("videos") ?: ""
        mViewModel.getMusicBgmList()
        mViewModel.getVideoDubberList()
        mViewModel.getCreationTaskFlow()
        mViewModel.requestDyBinding()
        // Observers are attached after the requests start. LiveData still delivers its latest
        // value to a new active observer.
        initNetData()
        initEventBus()
    }


    override fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any music or voice preview when the screen leaves the foreground.
        MyAudioManager.stopAudio()
    }

    /**
     * Receives String events on the main thread. Empty codes are ignored, and a non-empty code
     * goes to getBindingDy, whose result reaches the bindingDy observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickHomeFragmentResult(authCode: String) {
        if (authCode.isNotEmpty()) {
            mViewModel.getBindingDy(authCode)
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        /**
         * 切换视频素材
         */
        fun changeOnce() {
            // This is set before the request returns. Until a videosChoose result arrives,
            // chooseVideoList is empty, so startMakeVideo would send an empty "videos" value.
            changeVideo = true
            val cid = mViewModel.beanData.notN?.id
            if (cid != null) {
                mViewModel.getVideoChoose(cid)
            }
        }


        /**
         * Builds the request map with the keys tid, videos, subtitle, dubberId, bgm and cid, logs
         * the analytics events, and sends the request only for VIP users.
         */
        fun startMakeVideo() {
            val map = hashMapOf<String, Any>()
            if (!mViewModel.cTextId.get().isNullOrEmpty()) {
                map["tid"] = mViewModel.cTextId.notN
            }

            if (changeVideo) {
                // Example: ids 12 and 7 are sent as "12, 7".
                map["videos"] = chooseVideoList.joinToString(", ")
            } else {
                map["videos"] = submitVideoIds
            }

            // A checked box sends subtitle 0 and an unchecked box sends 1.
            if (mBinding.subtitleCheck.isChecked){
                map["subtitle"] = 0
            }else{
                map["subtitle"] = 1
            }

            // Before the voices have come, the blank first entry's id 0 is sent, as when it is chosen.
            map["dubberId"] = dubberAdapter.currentList.getOrNull(dubberIndex)?.id ?: 0
            // Position 0 counts as no music and sends an empty url, so only later entries send
            // theirs.
            if (bgmIndex > 0) {
                map["bgm"] = musicAdapter.currentList[bgmIndex].url
            }else{
                map["bgm"] = ""
            }
            val cid = mViewModel.beanData.notN?.id
            if (cid != null) {
                map["cid"] = cid
            }

            val type = when(eventType){
                "home"->{
                    "Video_editing_click"
                }
                "tab"->{
                    "Video_sales_editing_click"
                }
                "record"->{
                    "Video_record_editing_click"
                }
                else->{
                    ""
                }
            }
            sendTalkingDataEvent(type)

            // Non-VIP users get no request. Confirming the guide dialog opens login when logged
            // out, or a VIP page otherwise.
            if (!isVip()) {
                showVipGuideDialog { _ ->
                    val pairs = arrayOf<Pair<String, Any?>>()
                    if (!isLogin()) {
                        startActivity(Intent(this@StartMyVideoMakeActivity, LoginActivity::class.java))
                    } else {
                        // The VIP page is swapped for the anime variant when the video VIP page is requested
                        val vipClass = if (VipVideoActivity::class.java.simpleName == "VipActivity"
                            || VipVideoActivity::class.java.simpleName == "VipVideoActivity"
                        ) VipAnimeActivity::class.java else VipVideoActivity::class.java
                        val vipIntent = Intent(this@StartMyVideoMakeActivity, vipClass)
                        intentValues(vipIntent, pairs)
                        startActivity(vipIntent)
                    }
                }
            }else{
                when(eventType){
                    "home"->{
                        sendTalkingDataEvent("Video_editing_begins")
                    }
                    "tab"->{
                        sendTalkingDataEvent("Video_sales_start_editing")
                    }
                    "record"->{
                        sendTalkingDataEvent("Video_record_start_editing")
                    }
                    else->{}
                }
                Log.d("twen", "map: $map")
                // The loading stays up until the submitTxtToVideoTask observer hides it.
                showLoading("视频任务创建中")
                mViewModel.getSubmitTxtToVideoTask(map)
            }
        }


        fun titleOnce() {
            mViewModel.getCreationTaskFlow()
        }

        /**
         * The dialog returns a chosen bean. If its id is already in the list, the selection moves
         * there. Otherwise the current entry is unselected and the bean is inserted, selected and
         * playing, at position 1. Example: for list A, B, C with bgmIndex 2, picking D unselects C
         * and gives A, D, B, C with bgmIndex 1.
         */
        fun toMusicBgmList() {
            AiMusicBgmDialog(this@StartMyVideoMakeActivity) {
                val list = musicAdapter.currentList.toMutableList()
                var index = -1
                for ((i, dialogBean) in list.withIndex()) {
                    if (dialogBean.id == it.id) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    // Picking the entry that is already selected leaves the list unchanged and
                    // starts no playback.
                    if (list[bgmIndex].id != list[index].id) {
                        list.removeAt(bgmIndex)
                        list.add(bgmIndex, musicAdapter.currentList[bgmIndex].copy(select = false, play = false))
                        list.removeAt(index)
                        list.add(index, it.copy(select = true, play = true))
                        mViewModel.videoBgms.set(list as ArrayList<MusicBgmBean>)
                        // Posting the scroll defers it until after the current message, once the
                        // new list has been submitted.
                        mBinding.musicRecyclerView.post { mBinding.musicRecyclerView.scrollToPosition(index) }
                        bgmIndex = index
                    }
                } else {
                    if (bgmIndex != -1) {
                        list.removeAt(bgmIndex)
                        list.add(bgmIndex, musicAdapter.currentList[bgmIndex].copy(select = false, play = false))
                    }
                    list.add(1, it.copy(select = true, play = true))
                    mViewModel.videoBgms.set(list as ArrayList<MusicBgmBean>)
                    bgmIndex =  1
                }
            }.show(supportFragmentManager)
        }

    }

    override fun providerVMClass(): Class<StartMyVideoMakeVm> {
        return StartMyVideoMakeVm::class.java
    }
}
