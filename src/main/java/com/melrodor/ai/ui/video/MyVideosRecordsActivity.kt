/*
 * Shows the user's generated videos in a paged list with pull-to-refresh, and opens a different
 * screen for each video depending on its status. Data binding gives the layout the view model, a
 * click proxy, the adapter and the refresh and load-more listeners. The listeners and onResume ask
 * the view model for pages. Each page posted to myGoodVideos is passed back to the view model's
 * analysisData.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityMyVideoRecordsBinding
import com.melrodor.ai.adapter.VideoFinishAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.calleza.ai.BR
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyVideosRecordsActivity : BaseActivity<MyVideosRecordsVm, ActivityMyVideoRecordsBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        // Each parameter is keyed by a generated BR id, so the layout must declare variables named
        // vm, click, adapter, refresh and loadMore for the binding to reach them.
        return DataBindingConfig(R.layout.activity_my_video_records, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.adapter, videoFinishAdapter)
            .addBindingParam(BR.refresh, refreshListener)
            .addBindingParam(BR.loadMore, loadMoreListener)
    }

    override fun initData() {
        initNetData()
    }

    override fun initView() {
        setStatusBarFontColor()
    }

    override fun onResume() {
        super.onResume()
        // isRefresh defaults to true here, so the list reloads as a refresh each time the screen
        // becomes visible, including when the user comes back from the screens opened by item
        // clicks.
        mViewModel.getMyGoodVideos()
    }

    override fun providerVMClass(): Class<MyVideosRecordsVm>? {
        return MyVideosRecordsVm::class.java
    }

    private val refreshListener: OnRefreshListener = OnRefreshListener {
        mViewModel.getMyGoodVideos(isRefresh = true)
    }

    private val loadMoreListener: OnLoadMoreListener = OnLoadMoreListener {
        // false asks for the next page rather than a refresh; the view model passes the same flag
        // to its failure rollback.
        mViewModel.getMyGoodVideos(false)
    }

    private val videoFinishAdapter: VideoFinishAdapter by lazy {
        VideoFinishAdapter(this).apply {
            // Routing depends only on status: -1 opens VideoMaterialDetailsActivity2, 2 opens
            // MyVideoGenerateActivity, and any other value, such as 0 or 1, only shows a toast
            // saying the video is still being processed.
            setOnItemClickListener { viewId, data, position ->
                if (data.status == -1) {
                    //生成失败，去修改文案
                    val bundle = Bundle()
                    // The commodity id goes under the key "id" here but under "commodityId" for
                    // MyVideoGenerateActivity, so each key must match what its target activity
                    // reads.
                    bundle.putInt("id", data.commodityId)
                    bundle.putString("eventType","record")
                    val intent = Intent(this@MyVideosRecordsActivity, VideoMaterialDetailsActivity2::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else if (data.status == 2) {
                    //状态为2才是成功
                    //跳转生成页面
                    val bundle = Bundle()
                    bundle.putString("title", data.title)
                    bundle.putString("taskNo", data.taskNo)
                    bundle.putString("cover", data.cover)
                    bundle.putInt("commodityId", data.commodityId)
                    val intent = Intent(
                        this@MyVideosRecordsActivity,
                        MyVideoGenerateActivity::class.java
                    )
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    showShortToast("处理中，请耐心等待")
                }
            }
        }
    }

    private fun getNumberWithParentheses(videoNum: String): String {
        return "($videoNum)"
    }

    private fun initNetData() {
        // This activity is the lifecycle owner, so each posted page is delivered only while the
        // screen is started and is then handed to the base view model's analysisData.
        mViewModel.myGoodVideos.observe(this, Observer {
            mViewModel.analysisData(it)
        })
    }

    inner class ClickProxy {
        fun back() {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setStatusBarFontColor() {
        // A light status bar appearance gives the status bar dark icons for a light background;
        // the safe call skips this if no controller is returned.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller?.let {
            it.isAppearanceLightStatusBars = true
        }
    }
}
