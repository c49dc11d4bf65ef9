/*
 * Shows one video material's details and lets the user pick up to 12 clips, then passes the picks
 * to StartMyVideoMakeActivity. The view model's live data drives the screen: storyboard titles,
 * per-title clip lists, AI-chosen clips and copy text each arrive through observers registered in
 * initNetData. The picked list allVideoList is shared by the picker adapter, the added-clips
 * adapter and the AI-choose observer, and every change is pushed back into videoListAllData.
 * Downloads go through VideoDownloader, and the isDownloading flag keeps a second batch from
 * starting while one is running.
 */
package com.melrodor.ai.ui.video

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVideoMaterialDetailsTwoBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.melrodor.ai.adapter.AddVideoAdapter
import com.melrodor.ai.adapter.DataVideoAdapter
import com.melrodor.ai.adapter.TitleAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.copyTextContentSuccess
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.VideoChooseData
import com.norbevex.basal.model.VideoListData
import com.norbevex.basal.utils.ScreenUtils
import com.calleza.ai.BR
import com.melrodor.ai.utils.loadvideo.DownloadCallback

/**
 * The lint suppression covers adapter refreshes that may redraw whole lists instead of single
 * items.
 */
@SuppressLint("NotifyDataSetChanged")
class VideoMaterialDetailsActivity2 :
    BaseActivity<VideoMaterialDetailsVm, ActivityVideoMaterialDetailsTwoBinding>() {

    /**
     * One-shot guard, so AI selection can be requested only once per screen.
     */
    private var isAiChooseVideo: Boolean = false
    /**
     * Set to true by AI selection and cleared when the user checks a clip by hand; it is forwarded
     * to the next screen as "isChoose".
     */
    private var isChoose: Boolean = false
    /**
     * Position of the currently highlighted storyboard title; it starts at 0 to match the first
     * title, which the storyboard observer marks as selected.
     */
    private var videoListIndex: Int = 0
    /**
     * Shared by downVideo and downVideoAll, so a running download from either one blocks the
     * other.
     */
    private var isDownloading: Boolean = false
    /**
     * Source of the URLs that materDetailsDown downloads.
     */
    val downloadVideoList = mutableListOf<String>()
    /**
     * Clips picked by the user or by AI, capped at 12 by the picker and the AI observer.
     */
    private val allVideoList = mutableListOf<VideoListData>()
    /**
     * Picks which tracking id each event sends; an unknown value sends an empty id.
     */
    private var eventType: String = ""
    /**
     * Bound to the layout as BR.click, so its methods are called from view click bindings.
     */
    inner class ClickProxy {

        //AI 选取视频素材
        fun aiChooseVideo() {
            if (!isAiChooseVideo) {
                val trackingId: String = when (eventType) {
                    "record" -> "Intelligent_record_selection_for_video_sales"
                    "tab" -> "Intelligent_selection_for_video_sales"
                    "home" -> "Video_Intelligent_Selection"
                    else -> ""
                }
                sendTalkingDataEvent(trackingId)
                isAiChooseVideo = true
                mBinding.aiChooseView.visibility = View.VISIBLE
                isChoose = true
                // The result comes back through the videosChoose observer, which trims it to the
                // free slots.
                mViewModel.getVideoChoose(mViewModel.videosBeanData.notN!!.id)
            }
        }

        //视频开始制作
        fun startMakeVideo() {
            // Blocks only when AI selection was never used and nothing was picked by hand.
            if (!isChoose && allVideoList.size < 1) {
                showShortToast("请选择视频素材")
                // Scrolls down by 596dp, presumably toward the clip picker, so the user can choose
                // material.
                mBinding.scrollView.smoothScrollBy(
                    0,
                    ScreenUtils.dp2px(baseContext, 596f)
                )
                return
            }
            val trackingId: String = when (eventType) {
                "record" -> "Video_record_have_started_in_bulk"
                "tab" -> "Video_sales_have_started_in_bulk"
                "home" -> "Video_Start_filming"
                else -> ""
            }
            sendTalkingDataEvent(trackingId)
            // Copies each picked clip into a VideoChooseData and keeps the order of allVideoList.
            val chooseList = mutableListOf<VideoChooseData>()
            allVideoList.forEach {
                val bean = VideoChooseData(it.id, it.sid, it.cover, it.video, it.sname, it.duration)
                chooseList.add(bean)
            }
            val videoIds = chooseList.map { it.id }
            val bundle = Bundle()
            bundle.putParcelable("data", mViewModel.videosBeanData.notN)
            bundle.putParcelableArrayList("chooseList", ArrayList(chooseList))
            bundle.putString("contentStr", mViewModel.cTitle.notN)
            // Ids are joined with a comma and a space, for example ids 3 and 7 give "3, 7".
            bundle.putString("videos", videoIds.joinToString(", "))
            bundle.putString("eventType", eventType)
            bundle.putString("cid", mViewModel.videosBeanData.notN!!.id.toString())
            bundle.putBoolean("isChoose", isChoose)
            val intent = Intent(this@VideoMaterialDetailsActivity2, StartMyVideoMakeActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        //素材详细信息-下载
        fun materDetailsDown() {
            val trackingId: String = when (eventType) {
                "record" -> "Video_record_download_materials"
                "tab" -> "Video_sales_download_materials"
                "home" -> "Video_download_materials"
                else -> ""
            }
            sendTalkingDataEvent(trackingId)
            // Non-VIP users only get the guide dialog, which sends them to login or a VIP page; no
            // download starts.
            if (!isVip()) {
                showVipGuideDialog {
                    if (!isLogin()) {
                        startActivity(Intent(this@VideoMaterialDetailsActivity2, LoginActivity::class.java))
                    } else {
                        // The VIP video page is always redirected to the anime VIP page
                        val vipClass =
                            if (VipVideoActivity::class.java.simpleName == "VipActivity" ||
                                VipVideoActivity::class.java.simpleName == "VipVideoActivity"
                            ) VipAnimeActivity::class.java else VipVideoActivity::class.java
                        val intent = Intent(this@VideoMaterialDetailsActivity2, vipClass)
                        intentValues(intent, arrayOf())
                        startActivity(intent)
                    }
                }
                return
            }
            // The download starts only after the permission is granted, and a denial does nothing.
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, object :
                BaseActivity.PermissionCallback {
                override fun onPermissionDenied(permission: String) {}
                override fun onPermissionGranted(permission: String) {
                    // toList() takes a snapshot, so later edits to downloadVideoList do not affect
                    // the running loop.
                    if (!isDownloading) downVideoAll(downloadVideoList.toList())
                    else showShortToast("正在下载中...")
                }
            })
        }

        fun textCopyUrl() {
            copyTextContentSuccess(mViewModel.cTitle.notN, "复制文案成功")
        }

        //链接快速复制
        fun titleCopyUrl() {
            copyTextContentSuccess(mViewModel.videosBeanData.notN!!.promotionUrl1, "复制链接成功")
        }

        fun back() {
            finish()
        }

        //专属标题一键换一批
        fun changeText() {
            mViewModel.getGoodTitleDesc(mViewModel.videosBeanData.notN!!.id)
        }
    }

    /**
     * Clip picker adapter: its checkbox toggles a clip in or out of allVideoList.
     */
    private val videoAdapter by lazy {
        DataVideoAdapter(this@VideoMaterialDetailsActivity2, supportFragmentManager!!).apply {
            addChildClickViewIds(R.id.iv_select)
            setOnItemChildClickListener { adapter, view, data, position ->
                if (view.id == R.id.iv_select) {
                    // Free slots out of 12; with 12 picked, left is 0, so checking a new clip is
                    // refused while unchecking still works.
                    val left = 12 - allVideoList.size
                    if (!data.isChecked && left <= 0) {
                        showShortToast("视频素材已满!"); return@setOnItemChildClickListener
                    }
                    data.isChecked = !data.isChecked
                    notifyItemChanged(position)
                    if (data.isChecked) {
                        // A manual pick clears the AI-choice flag.
                        isChoose = false
                        allVideoList.add(data)
                        mViewModel.videoListAllData.set(allVideoList)
                    } else {
                        allVideoList.remove(data)
                        mViewModel.videoListAllData.set(allVideoList)
                    }
                }
            }
        }
    }
    /**
     * Storyboard title row: tapping an unselected title moves the highlight to it and loads that
     * title's clips.
     */
    private val videoTitleAdapter by lazy {
        TitleAdapter(this@VideoMaterialDetailsActivity2).apply {
            setOnItemClickListener { view, item, position ->
                if (!item.select) {
                    // Builds a new list with copied items, so submitList sees changed items; for
                    // example, moving from 0 to 3 replaces item 3 with a selected copy and item 0
                    // with an unselected copy.
                    val newList = currentList.toMutableList()
                    newList.removeAt(position)
                    newList.add(position, item.copy(select = true))
                    newList.removeAt(videoListIndex)
                    newList.add(videoListIndex, currentList[videoListIndex].copy(select = false))
                    submitList(newList)
                    videoListIndex = position
                    // The clips for the new title arrive through the videosListHeader observer.
                    mViewModel.getVideoListHeader(item.id)
                }
            }
        }
    }
    /**
     * Adapter for the added clips; its delete button removes a clip from allVideoList and unchecks
     * it in the picker.
     */
    private val addVideoAdapter by lazy {
        AddVideoAdapter(this).apply {
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { adapter, view, item, position ->
                if (view.id == R.id.iv_delete) {
                    // The lookup is by equality, so the clip is found even when the tapped item
                    // came from another list.
                    val tempPosition = allVideoList.indexOf(item)
                    if (tempPosition != -1) {
                        allVideoList.removeAt(tempPosition)
                        notifyItemRemoved(tempPosition)
                        // Redraws the rows after the gap; removing index 2 from 5 leaves 4 rows,
                        // so rows 2 and 3 are refreshed.
                        notifyItemRangeChanged(tempPosition, allVideoList.size - tempPosition)
                        mViewModel.videoListAllData.set(allVideoList)
                    }
                    // Unchecks the same clip in the picker list if it is shown there, so the two
                    // lists stay in step.
                    val pos = mViewModel.videoListCenterData.notN!!.indexOf(item)
                    if (pos != -1) {
                        mViewModel.videoListCenterData.notN!![pos].isChecked = false
                        videoAdapter.notifyItemChanged(pos)
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Hands the view model and the three adapters to the layout's binding variables.
        return DataBindingConfig(R.layout.activity_video_material_details_two, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.videoAdapter, videoAdapter)
            .addBindingParam(BR.videoTitleAdapter, videoTitleAdapter)
            .addBindingParam(BR.addVideoAdapter, addVideoAdapter)
    }

    override fun initView() {

    }

    override fun initData() {
        eventType = intent.getStringExtra("eventType") ?: ""
        val mLayoutManager = FlexboxLayoutManager(this)
        mLayoutManager.setFlexDirection(FlexDirection.ROW)
        // With NOWRAP, all flex items stay on a single row, centered on the cross axis.
        mLayoutManager.setFlexWrap(FlexWrap.NOWRAP)
        mLayoutManager.setAlignItems(AlignItems.CENTER)
        mBinding.rvFlex.layoutManager = mLayoutManager
        // The observers must be registered before any request below, so the responses are handled.
        initNetData()
        // There are two entry paths: an "id" extra fetches the details from the network, otherwise
        // a Parcelable "data" extra is used directly.
        val cid = intent.getIntExtra("id", -1)
        if (cid != -1) mViewModel.getVideoDetails(cid)
        else {
            // Without "data", initData returns here, which skips the horizontal layout manager and
            // the display event.
            mViewModel.videosBeanData.set(intent.getParcelableExtra("data") ?: return)
            mViewModel.cTitle.set(mViewModel.videosBeanData.notN!!.title)
            mViewModel.getVideoStoryboardList(mViewModel.videosBeanData.notN!!.id)
            mViewModel.getGoodTitleDesc(mViewModel.videosBeanData.notN!!.id)
        }
        mBinding.rvHorizontal.layoutManager =
            LinearLayoutManager(this@VideoMaterialDetailsActivity2, RecyclerView.HORIZONTAL, false)
        val trackingId: String = when (eventType) {
            "record" -> "Video_record_details_display"
            "tab" -> "Video_sales_details_display"
            "home" -> "Video_details_page_display"
            else -> ""
        }
        sendTalkingDataEvent(trackingId)
    }

    private fun initNetData() {
        // Appends every delivered batch to allVideoList, then shows allVideoList in the picker
        // list.
        mViewModel.allVideosListHeader.observe(this) {
            allVideoList.addAll(it)
            mViewModel.videoListCenterData.set(allVideoList)
        }
        mViewModel.goodTitleDesc.observe(this) {
            mViewModel.cTitle.set(it.content)
        }
        mViewModel.videoStoryboardList.observe(this) {
            // Marks the first title as selected to match videoListIndex 0, then loads its clips.
            it[0].select = true
            mViewModel.videoStoryboard.set(it)
            mViewModel.getVideoListHeader(it[0].id)
        }
        mViewModel.videosListHeader.observe(this) {
            mViewModel.videoListCenterData.set(it)
        }
        mViewModel.videosChoose.observe(this) {
            // Fills only the free slots; with 9 picked and 5 returned, only the first 3 are added.
            val left = 12 - allVideoList.size
            if (left > 0) {
                if (it.size > left) {
                    allVideoList.addAll(it.subList(0, left))
                } else {
                    allVideoList.addAll(it)
                }
            }
            mViewModel.videoListAllData.set(allVideoList)
        }
        mBinding.scrollView.setOnClickListener {  }
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

        })
    }

    override fun providerVMClass(): Class<VideoMaterialDetailsVm> =
        VideoMaterialDetailsVm::class.java

    /**
     * Downloads one clip into the Movies directory; the flag is cleared when a path is reported or
     * the status is -1.
     */
    fun downVideo(video: String) {
        if (isDownloading) { showShortToast("下载中，请稍候"); return }
        isDownloading = true
        VideoDownloader.getInstance().download(
            video,
            this,
            Environment.DIRECTORY_MOVIES,
            object : DownloadCallback {
                override fun onFileDownStatus(
                    status: Int,
                    obj: Any?,
                    progress: Int,
                    currentDownProgress: Long,
                    totalProgress: Long
                ) {
                    // Status -1 is treated as failure and routed to error, which only releases the
                    // flag.
                    if (status == -1) error(obj as? Exception)
                }

                override fun onDownLoadFilePath(downloadPath: String?) {
                    showShortToast("下载完成")
                    isDownloading = false
                }

                fun error(e: Exception?) {
                    isDownloading = false
                }
            })
    }

    /**
     * Starts one download per URL at the same time, and every download gets its own callback.
     */
    fun downVideoAll(videoList: List<String>) {
        // An empty list leaves the flag false, so a later download can still start.
        isDownloading = videoList.isNotEmpty()
        videoList.forEachIndexed { index, video ->
            VideoDownloader.getInstance().download(
                video,
                this,
                Environment.DIRECTORY_MOVIES,
                object : DownloadCallback {
                    override fun onFileDownStatus(
                        status: Int,
                        obj: Any?,
                        progress: Int,
                        currentDownProgress: Long,
                        totalProgress: Long
                    ) {
                        // The flag is cleared only when the callback for the last-indexed URL
                        // reports status 1.
                        if (status == 1 && index == videoList.size - 1) {
                            showShortToast("下载完成")
                            isDownloading = false
                        }
                    }

                    override fun onDownLoadFilePath(downloadPath: String?) {}
                    fun error(e: Exception?) {}
                })
        }
    }
}
