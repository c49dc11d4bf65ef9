/*
 * Shows a paged list of video tasks and handles the actions on each item. Tapping an item's more
 * button opens a menu whose choice starts a rename, compose, save-to-gallery or delete flow. Each
 * flow records the item's position or data in a field, then calls the view model. The observers
 * registered in initData read those fields when the matching result arrives, then patch the
 * adapter's list in place or reload the first page. Pull-to-refresh and onResume also refresh the
 * coin/VIP status.
 */
package com.melrodor.ai.ui.chan

import android.os.Environment
import android.text.SpannableString
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentChanVideoRecordBinding
import com.melrodor.ai.adapter.ChanVideoRecordAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showTipsDialog
import com.melrodor.ai.utils.showVideoMoreDialog
import com.melrodor.ai.utils.showVideoTitleDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR
import com.melrodor.ai.utils.loadvideo.DownloadCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ChanVideoRecordFragment : BaseFragment<ChanVideoRecordViewModel, FragmentChanVideoRecordBinding>() {

    /**
     * Item chosen for the compose action. It must be set before getTaskStatus is called, because
     * the statusResult observer reads it; while it is null that observer does nothing.
     */
    var bean: ChanTaskDetailsBean? = null
    /**
     * Adapter position waiting for a delete result. -1 means none, and it is reset after each
     * successful delete result.
     */
    var delIndex = -1
    /**
     * Position and new title waiting for a rename result; together they let the observer patch one
     * row without reloading.
     */
    var updateIndex = -1
    var updateTitle = ""

    private val worksAdapter: ChanVideoRecordAdapter by lazy {
        ChanVideoRecordAdapter(mActivity).apply {
            // Both ids raise child clicks. A click on more opens the menu, and any other
            // registered view falls through to the status checks below.
            addChildClickViewIds(R.id.more,R.id.settlement)
            setOnItemChildClickListener { adapter, view, data, position ->
                if (view.id == R.id.more){
                    mActivity.showVideoMoreDialog(data){dialog,item->
                        when(item){
                            0->{//修改标题
                                mActivity.showVideoTitleDialog("重命名",data.title,"请输入视频标题"){
                                    // An unchanged title returns without a request, and the menu
                                    // dialog stays open.
                                    if (data.title == it)return@showVideoTitleDialog
                                    updateIndex = position
                                    updateTitle = it
                                    mViewModel.updateChanVideoTitle(data.taskNo,it)
                                    dialog.dismiss()
                                }
                            }
                            1->{//合成视频
                                bean = data
                                // Only the status is requested here; navigation to audio selection
                                // happens in the statusResult observer, using bean.
                                mViewModel.getTaskStatus()
                            }
                            2->{//保存视频到相册
                                // The literal text "null" counts as a missing address, as do null
                                // and empty.
                                if (data.videoUrl.isNullOrEmpty() || data.videoUrl == "null"){
                                    showToast(mActivity,"视频地址为空")
                                    return@showVideoMoreDialog
                                }
                                checkXXPermission(mActivity,
                                    "我们需要申请文件存储权限以便保存图片或视频到您的相册",
                                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                                ){
                                    showLoading("下载中")
                                    // The file goes to the public Movies directory. Callbacks are
                                    // posted with runOnUiThread before touching toasts or the
                                    // loading view.
                                    VideoDownloader.getInstance().download(data.videoUrl, mActivity, Environment.DIRECTORY_MOVIES, object :
                                            DownloadCallback {
                                        override fun onDownLoadFilePath(downloadPath: String?) {
                                            loge("视频下载路径：$downloadPath", TAG)
                                            mActivity.runOnUiThread {
                                                showToast(mActivity,"视频已保存到相册")
                                                hideLoading()
                                            }
                                        }

                                        fun error(e: Exception?) {
                                            mActivity.runOnUiThread {
                                                showToast(mActivity,"视频保存失败")
                                                hideLoading()
                                            }
                                        }

                                        override fun onFileDownStatus(
                                            status: Int,
                                            obj: Any?,
                                            progress: Int,
                                            currentDownProgress: Long,
                                            totalProgress: Long
                                        ) {
                                            // Status -1 is routed to error; the safe cast passes
                                            // null when obj is not an Exception.
                                            if (status == -1) error(obj as? Exception)
                                        }
                                    })
                                }
                            }
                            3->{//删除视频
                                val spanned = SpannableString("删除视频后，操作不可撤销")
                                mActivity.showCommonDialog(spanned, "确定", "取消"){
                                    // A false result means the user cancelled, so nothing is
                                    // deleted and delIndex stays unchanged.
                                    if (!it)return@showCommonDialog
                                    delIndex = position
                                    mViewModel.deleteChanVideo(data.taskNo)
                                    dialog.dismiss()
                                }
                            }
                        }
                    }
                }else if (data.status == 10 || data.status == 0){
                    showToast(mActivity,"作品生成中，请耐心等待")
                }else if(data.status == 30){
                    intentVip(SampleDetailsActivity::class.java,
                        "taskNo" to data.taskNo,"videoUrl" to data.videoUrl!!)
                }else{
                    showToast(mActivity,"作品生成失败")
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_chan_video_record, BR.vm, mViewModel)
            .addBindingParam(BR.refreshClick,object :OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // true reloads from the first page, while false appends the next page.
                    mViewModel.getChanTaskList(true)
                    mViewModel.getCoinTypeVipStatus()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getChanTaskList(false)
                }

            }).addBindingParam(BR.worksAdapter,worksAdapter)

    }

    override fun initData() {
        mViewModel.statusResult.observe(this){
            // A true result shows the message, and confirming it finishes the host activity
            // instead of navigating.
            if (it.result){
                mActivity.showTipsDialog(SpannableString(it.msg), confirmStr = "好的"){
                    mActivity.finish()
                }
                return@observe
            }
            if (bean == null)return@observe
            // videoUrl is passed as both path and ossPath, with an empty string when it is null.
            intentVip(ChanAudioSelectActivity::class.java,
                "taskNo" to bean!!.taskNo,"path" to (bean!!.videoUrl?:""),"ossPath" to (bean!!.videoUrl?:""),"tts" to (bean!!.tts?:""))
        }
        mViewModel.loadState.observe(this) {
            // Every load state first hides any loading view, including the one shown for a
            // download.
            hideLoading()
            try {
                // For messages that needShowVipDialog accepts, only the text after the first comma
                // is shown; for example "X,Need VIP" shows "Need VIP". The guide dialog is added
                // only for non-VIP users.
                if ((it.errMessage ?: "").needShowVipDialog()){
                    if (isVip()){
                        showToastLong(mActivity,it.errMessage.substringAfter(","))
                        return@observe
                    }
                    showToastLong(mActivity,it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog{
                        intentVip(VipVideoActivity::class.java)
                    }
                }else{
                    showToast(mActivity,it.errMessage)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        mViewModel.delResult.observe(this){
            if (!it.isSuccess){
                showToast(mActivity, "${it.code},${it.message}")
                return@observe
            }
            // A fresh list copy is built so that submitList receives a new instance to diff.
            val mutableList = worksAdapter.currentList.toMutableList()
            // A position outside the current list, for example after a reload, falls back to
            // reloading the first page.
            if (delIndex < 0 || delIndex >= mutableList.size){
                delIndex = -1
                mViewModel.getChanTaskList(true)
                return@observe
            }
            mutableList.removeAt(delIndex)
            worksAdapter.submitList(mutableList)
            delIndex = -1
            // Deleting the last shown row reloads the first page.
            if(mutableList.isEmpty()){
                mViewModel.getChanTaskList(true)
            }
        }

        mViewModel.updateResult.observe(this) {
            if (!it.isSuccess){
                showToast(mActivity, "${it.code},${it.message}")
                return@observe
            }
            // -1 means no rename is pending.
            if (updateIndex == -1)return@observe

            val mutableList = worksAdapter.currentList.toMutableList()
            // As with delete, a position gone stale through a reload falls back to reloading the
            // first page.
            if (updateIndex >= mutableList.size){
                updateIndex = -1
                mViewModel.getChanTaskList(true)
                return@observe
            }
            // The row is replaced at the same position by a copy carrying only the new title.
            mutableList.removeAt(updateIndex)
            mutableList.add(
                updateIndex,
                worksAdapter.currentList[updateIndex].copy(title = updateTitle)
            )
            worksAdapter.submitList(mutableList)
            updateIndex = -1
        }

        // Loads the first page when the fragment starts.
        mViewModel.getChanTaskList(true)
    }

    override fun initView() {
    }

    override fun onDestroy() {
        super.onDestroy()

    }
    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so a VIP change made on another screen is picked up.
        mViewModel.getCoinTypeVipStatus()
    }

}
