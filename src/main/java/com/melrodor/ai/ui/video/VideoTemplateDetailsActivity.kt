/*
 * Shows a video template's details and turns a topic typed by the user into copy text, typing the
 * streamed result into a text view one character at a time. Submitting goes through the view
 * model; the submit observer clears the output, and streamed batches come back in pieces, each
 * fetch asking for the next sentence id until a piece marked as the end arrives. A self-posting
 * runnable types characters from contentStr, while toEnd scrolls the text and its scroll view to
 * the bottom after a delay. In demo mode the stored demo content is shown three seconds after the
 * submit result arrives. A banner ad is loaded into a container when the ad manager allows it.
 */
package com.melrodor.ai.ui.video

import android.os.Handler
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVideoTemplateDetailsBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.PicToVideoDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.TTAdManager
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.startActivity
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.logd
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR

class VideoTemplateDetailsActivity : BaseActivity<VideoTemplateDetailsViewModel, ActivityVideoTemplateDetailsBinding>() {
    /**
     * Sentence id to request next from the task stream; it is reset to 0 when a piece ends the
     * stream or when the demo text is shown.
     */
    var cIndex = 0
    /**
     * Reset to 0 before each new submit, and set to the full length when the demo text is shown so
     * nothing is typed again.
     */
    private var index = 0 // 当前显示的字符索引
    /**
     * True when the template's demo content is used, which makes the submit observer show stored
     * text instead of waiting for streamed text.
     */
    private var isDemo = false
    /**
     * Set while a delayed toEnd scroll is pending, so typing each character does not queue another
     * scroll until that one has run.
     */
    private var isToEnd = false
    /**
     * Banner ad kept so its listeners can be set after rendering and it can be destroyed with the
     * activity.
     */
    private var mFeedAd: TTNativeExpressAd? = null

    /**
     * All text received so far; the typing runnable reads from it, and copy and generate hand it
     * on.
     */
    private var contentStr = ""

    /**
     * Input text at the last submit; the watcher shows confirm and cancel only while the trimmed
     * input differs from it.
     */
    private var oldEditTitle = ""
    // 使用Handler来逐字更新TextView
    private val updateTextRunnable = object : Runnable {
        // Types one character per pass, rescheduling itself every 100 ms while characters remain
        // and every second afterwards, so it keeps running until its callbacks are removed.
        override fun run() {
            if (index < contentStr.length) {
                mBinding.tvResultContent.append(contentStr[index].toString())
                index++
                mBinding.tvResultContent.postDelayed(this, 100) // 每100毫秒更新一次，可以根据需要调整
                // A scroll is queued when none is pending, and always on the last character, so
                // the view ends at the bottom. Example: with 10 characters, typing the 10th makes
                // index 10 and queues toEnd even if one is pending.
                if(!isToEnd || index >= contentStr.length){
                    toEnd(3000)
                }
            }else{
                mBinding.tvResultContent.postDelayed(this, 1000) // 每1000毫秒检查一次
            }
        }
    }
    /**
     * Binds the view model as vm and a ClickProxy as click, so the layout's click handlers call
     * the ClickProxy methods.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_video_template_details, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initData() {
        // Messages that needShowVipDialog accepts show only the text after the first comma; a
        // non-VIP user is then sent to the VIP page if logged in, or to login otherwise.
        mViewModel.loadState.observe(this) { state ->
            hideLoading()
            try {
                if (state.errMessage.needShowVipDialog()) {
                    if(isVip()){
                        showToastLong(mActivity, state.errMessage.substringAfter(","))
                    }else{
                        showToastLong(mActivity,  state.errMessage.substringAfter(","))
                        if (isLogin())
                            startActivity<VipVideoActivity>()
                        else
                            startActivity<LoginActivity>()
                    }
                }else{
                    showToast(this,  state.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // An empty batch retries the same sentence after 2000 ms; otherwise the answers are joined
        // and typed, and the last item decides whether to stop or to poll again.
        mViewModel.taskResultResult.observe(this) { data ->
            hideLoading()
            if(data.isNullOrEmpty()){ // 为空重试
                mViewModel.getTxtVideoTaskFlow(2000, cIndex)
            }else{
                val concatenatedAnswers = data.joinToString(separator = "") { it.answer }
                if(concatenatedAnswers.isNotEmpty()){
                    hideLoading()
                    runOnUiThread(){
                        // New answers are only appended. The runnable keeps its own index, so only
                        // the added characters are typed out. Its pending run is dropped first, so
                        // only one loop types.
                        contentStr += concatenatedAnswers
                        mBinding.tvResultContent.removeCallbacks(updateTextRunnable)
                        mBinding.tvResultContent.post(updateTextRunnable)
                    }
                }
                // Generation finishes when the last item is marked as the end; clearing loading
                // lets copy, generate and new submits run again.
                if(data.last().isEnd){
                    showToast(this, "生成完成")
                    mViewModel.loading.set(false)
                    cIndex = 0
                }else{
                    // Example: a batch whose last sentenceId is 4 makes the next request start at
                    // 5, after 1500 ms.
                    cIndex = data.last().sentenceId + 1
                    mViewModel.getTxtVideoTaskFlow(1500, cIndex)
                }
            }
        }

        // Only a result with a task number is handled; audioStatus 2 opens the picture-to-video
        // dialog with the audio, and any other status shows a failure toast.
        mViewModel.musicResult.observe(this){
            if(!it.taskNo.isNullOrEmpty()){
                hideLoading()
                if(it.audioStatus == 2){
                    val picToVideo = PicToVideoDialog(this, it.audio ?: "") {
                    }
                    picToVideo.show(supportFragmentManager)
                }else{
                    showToast(this, "任务生成失败，请稍后再试")
                }
            }

        }

        // Runs after a task is submitted: logs a demo or normal event, hides confirm and cancel,
        // and clears the output before new text arrives.
        mViewModel.videoTxtSubmit.observe(this){
            sendTalkingDataEvent(if(isDemo) "Text_Demo_generation_button" else "Text_generation_button")
            mBinding.btnConfirm.visibility = View.GONE
            mBinding.btnCancel.visibility = View.GONE
            contentStr = ""
            mBinding.tvResultContent.text = ""
            if(isDemo){
                // The demo text appears after 3000 ms, and nothing is done if the activity is
                // finishing by then.
                Handler().postDelayed(Runnable {
                    if (isFinishing) {
                    } else {
                        // contentStr is set as well, so copy and generate use the demo text. index
                        // marks it all shown, so a runnable still looping does not type it again.
                        contentStr = mViewModel.templateBean.notN!!.contentDemo ?: ""
                        index = contentStr.length
                        mBinding.tvResultContent.text = mViewModel.templateBean.notN!!.contentDemo ?: ""
                        hideLoading()
                        showToast(this, "生成完成")
                        mViewModel.loading.set(false)
                        cIndex = 0
                    }
                }, 3000) // 1000 for 1 second, 2000 for 2 seconds, etc.

            }
        }
    }

    override fun initView() {
        // Without a template the activity closes; the first and second extras are then read with
        // !!, so both must be present.
        var videoTemplate = intent.getParcelableExtra<CreationListBean>("videoTemplate")
        if(videoTemplate == null){
            showToast(this, "数据获取失败")
            finish()
            return
        }
        mViewModel.templateBean.set(videoTemplate!!)
        mViewModel.recTemplateBean.set(Pair(intent.getParcelableExtra<CreationListBean>("first")!!,
                intent.getParcelableExtra<CreationListBean>("second")!!))
        // Updates the counter against 200 characters and toggles confirm and cancel as the input
        // moves away from or back to oldEditTitle.
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.tvCount.text = "${mBinding.etInput.text.toString().length}/200"
                if(mBinding.etInput.text.toString().trim() != oldEditTitle.trim()){
                    mBinding.btnConfirm.visibility = View.VISIBLE
                    mBinding.btnCancel.visibility = View.VISIBLE
                }else{
                    mBinding.btnConfirm.visibility = View.GONE
                    mBinding.btnCancel.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: android.text.Editable?) {
            }
        })

        // Requests one 375 by 130 banner; on success the first ad is rendered and its listeners
        // set in showFeedAd, and a load error is only logged.
        if(TTAdManager.canLoadAd()){
            val adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
            val adSlot = AdSlot.Builder()
                .setCodeId(Constants.TTAD_BANNER_ID) //广告位id
                .setExpressViewAcceptedSize(375f, 130f)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()
            adNativeLoader.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    logd("feed load fail, errCode: $code, errMsg: $message", TAG)
                }
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    if (ads.isNotEmpty()) {
                        logd("feed load success", TAG)
                        mFeedAd = ads[0]
                        mFeedAd!!.render()
                        showFeedAd()
                    } else {
                        logd("feed load success, but list is null", TAG)
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner ad if one was loaded.
        mFeedAd?.destroy()
    }

    /**
     * Attaches listeners to the loaded ad; its view is added to adContainer only on render
     * success, and choosing a dislike option empties the container.
     */
    private fun showFeedAd() {
        if (mFeedAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        //Activity为当前属于的Activity

        mFeedAd!!.setDislikeCallback(mActivity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                mBinding.adContainer.removeAllViews()
            }

            override fun onCancel() {}
            fun onRefuse() {
            }
        })
        mFeedAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                val expressAdView = mFeedAd!!.expressAdView
                mBinding.adContainer.removeAllViews()
                mBinding.adContainer.addView(expressAdView)
            }

        })
    }
    inner class ClickProxy {
        fun back() {
            finish()
        }
        fun clearDesc() {
            mBinding.etInput.text?.clear()
        }
        /**
         * Blocked while loading. Input that is non-empty and differs from the demo title starts a
         * normal task. Otherwise the demo title fills the input: an empty demo title asks for a
         * topic, demo content present means demo mode with an empty submit, and no demo content
         * means a normal task with the demo title.
         */
        fun toText() {
            if (mViewModel.loading.notN == true) {
                showToast(this@VideoTemplateDetailsActivity, "正在生成中请稍后")
            } else {
                if(mBinding.etInput.text.toString().trim().isNotEmpty() && mBinding.etInput.text.toString().trim() != (mViewModel.templateBean.notN!!.titleDemo ?: "").trim()){
                    isDemo = false
                    showLoading("任务创建中...")
                    contentStr = ""
                    index = 0
                    oldEditTitle = mBinding.etInput.text.toString()
                    mViewModel.submitVideoCreationTask(mBinding.etInput.text.toString())
                }else{
                    if((mViewModel.templateBean.notN!!.titleDemo ?: "").isEmpty()){
                        showToast(this@VideoTemplateDetailsActivity, "请输入主题描述")
                    }else{
                        oldEditTitle = mViewModel.templateBean.notN!!.titleDemo ?: ""
                        mBinding.etInput.setText((mViewModel.templateBean.notN!!.titleDemo ?: ""))
                        showLoading("任务创建中...")
                        if((mViewModel.templateBean.notN!!.contentDemo ?: "").isEmpty()){
                            isDemo = false
                            contentStr = ""
                            index = 0
                            mViewModel.submitVideoCreationTask(mBinding.etInput.text.toString())
                        }else{
                            isDemo = true
                            contentStr = ""
                            index = 0
                            mViewModel.submitVideoCreationTask("")
                        }
                    }
                }
            }
        }

        /**
         * Copies contentStr only when loading is not true, so a half-typed stream is not copied.
         */
        fun toCopy() {
            if (mViewModel.loading.notN == true) {
                showToast(this@VideoTemplateDetailsActivity, "文案正在生成中")
            } else {
                copyContent(contentStr)
                showToast(this@VideoTemplateDetailsActivity, "文案已复制到剪贴板")
            }
        }

        /**
         * Passes the input text to AiVideoActivity under the txt key, and refuses blank input or a
         * running task.
         */
        fun toUseText() {
            if (mViewModel.loading.notN == true) {
                showToast(this@VideoTemplateDetailsActivity, "正在生成中请稍后")
            } else {
                if(mBinding.etInput.text.toString().trim().isNotEmpty()){
                    startActivity<AiVideoActivity>("txt" to mBinding.etInput.text.toString())
                }else{
                    showToast(this@VideoTemplateDetailsActivity, "请输入主题描述")
                }
            }
        }
        /**
         * Opens the recommended template for type (0 for first, any other value for second) and
         * passes the remaining two as first and second, with the current template taking the
         * opened one's slot. Example: type 0 opens first, with extras first as the current
         * template and second unchanged. This activity then closes.
         */
        fun toJumpDetails(type: Int){
            var pairs: Pair<CreationListBean?, CreationListBean?> = Pair(
                if (type == 0) {
                    mViewModel.templateBean.notN!!
                } else {
                    mViewModel.recTemplateBean.notN!!.first
                },
                if (type == 1) {
                    mViewModel.templateBean.notN!!
                } else {
                    mViewModel.recTemplateBean.notN!!.second
                },
            )
            startActivity<VideoTemplateDetailsActivity>("videoTemplate" to if(type == 0) mViewModel.recTemplateBean.notN!!.first else mViewModel.recTemplateBean.notN!!.second,
                "first" to pairs.first,
                "second" to pairs.second)
            finish()
        }
        /**
         * Passes the whole generated text to AiVideoActivity, but not while text is still being
         * generated.
         */
        fun toGenerate(){
            if (mViewModel.loading.notN == true) {
                showToast(this@VideoTemplateDetailsActivity, "文案正在生成中")
            } else {
                startActivity<AiVideoActivity>("txt" to contentStr)
            }
        }

        fun toFeedback(){
            startActivity<FeedbackActivity>()
        }
    }
    /**
     * After times ms, scrolls the text view so its last line shows: the offset is the last line's
     * bottom minus the view height, plus 10 when positive. Example: content 900 px tall in a 600
     * px view scrolls to 310. The outer scroll view then moves to its child's bottom, and isToEnd
     * clears so another scroll may be queued.
     */
    fun toEnd(times:Long) {
        isToEnd = true
        Handler().postDelayed(Runnable {
            if (isFinishing) {
            } else {
                loge("layoutlinecount=${mBinding.tvResultContent.layout.getLineTop(mBinding.tvResultContent.lineCount)}   mBinding.tvResultContent.height=${mBinding.tvResultContent.height}", TAG)
                var i = mBinding.tvResultContent.layout.getLineTop(mBinding.tvResultContent.lineCount) - mBinding.tvResultContent.height
                if ( i  > 0 ) {
                    i = i + 10
                    mBinding.tvResultContent.scrollTo(0, i)
                }
                mBinding.scrollView.post{mBinding.scrollView.smoothScrollTo(0, mBinding.scrollView.getChildAt(0).bottom)}
                isToEnd = false
            }
        }, times) // 1000 for 1 second, 2000 for 2 seconds, etc.
    }
}
