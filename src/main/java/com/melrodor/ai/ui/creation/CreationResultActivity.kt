/*
 * Shows the result of a text-generation task, either a finished work passed in the intent or a
 * submitted task whose text is polled from the view model in batches. Polled answers are appended
 * to a buffer and revealed one character every 100 ms by a self-reposting runnable. toEnd later
 * scrolls to the bottom and refreshes the count. initData starts polling only when type is 1, and
 * initView sets type from the intent extras.
 */
package com.melrodor.ai.ui.creation

import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCreationResultBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.startActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR

class CreationResultActivity :
    BaseActivity<CreationResultViewModel, ActivityCreationResultBinding>() {
    /**
     * Sentence id requested by the next poll; set to the last sentenceId plus one after an
     * unfinished batch, and to 0 when a task starts or ends.
     */
    var cIndex = 0
    /**
     * Position in contentStr of the next character to type; it is never reset here, so typing
     * resumes where it stopped.
     */
    private var index = 0
    /**
     * True from a toEnd call until its delayed block runs; the runnable uses it to avoid
     * scheduling a scroll for every character.
     */
    private var isToEnd = false
    /**
     * Request sent again by purpleBtn when regenerating; empty when the intent lacks the extra.
     */
    private var submitJsonStr: String = ""
    private var contentStr: String = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_creation_result, BR.viewModel, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
        fun toMyCreation() {
        }

        //复制
        fun copyTxt() {
            // Copying is refused only while status is not 2 and loading is true together; a status
            // 2 work copies even while loading.
            if (mViewModel.worksResult.getNotN().status != 2 && mViewModel.loading.getNotN()) {
                showToast(this@CreationResultActivity, "文章正在生成中")
            } else {
                copyContent(mBinding.tvResultContent.text.toString())
                showToast(this@CreationResultActivity, "已复制到剪贴板")
            }
        }

        fun creationVideo() {
            copyTxt()
        }

        fun purpleBtn() {
            // Branches on the visible label text, so any other label does nothing.
            when (mViewModel.purpleTxt.getNotN()) {
                "重新生成" -> {
                    showLoading()
                    mViewModel.submitCreationTask(submitJsonStr)
                }

                "生成中..." -> {
                    showToast(this@CreationResultActivity, "正在生成中，请稍等")
                }

                "复制" -> {
                    copyTxt()
                }
            }

        }
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            try {
                // For "A,B" the text after the first comma, "B", is shown; with no comma the whole
                // message is shown.
                if (it.errMessage.orEmpty().needShowVipDialog()) {
                    hideLoading()
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.orEmpty().substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.orEmpty().substringAfter(","))
                        // The guide dialog's callback sends logged-out users to login, and
                        // everyone else to the VIP page.
                        mActivity.showVipGuideDialog {
                            if (!isLogin()) {
                                startActivity(Intent(this@CreationResultActivity, LoginActivity::class.java))
                                return@showVipGuideDialog
                            }
                            startActivity<VipVideoActivity>()
                        }
                    }
                } else {
                    showToast(this@CreationResultActivity, it.errMessage)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mViewModel.taskResultResult.observe(this) {
            // An empty or null batch means nothing new yet, so the same index is polled again
            // after 2000 ms.
            if (it.isNullOrEmpty()) {
                mViewModel.getCreationTaskFlow(2000, cIndex)
            } else {
                // This local shadows the field, so the buffer is written through this.contentStr.
                val contentStr = it.joinToString("") { it.answer }
                //----------创作中
                if (contentStr.isNotEmpty()) {

                    hideLoading()
                    runOnUiThread {
                        // Appends to the buffer without resetting index, so typing resumes where
                        // it stopped. The one typing runnable is posted anew, not a second one.
                        this.contentStr = this.contentStr.plus(contentStr)
                        mBinding.tvResultContent.removeCallbacks(updateTextRunnable)
                        mBinding.tvResultContent.postDelayed(updateTextRunnable, 100)
                    }
                }

                //-----------创作完成
                if (it.last().isEnd) {
                    // A batch whose last item is marked as the end stops polling, and the label
                    // then offers regeneration.
                    showToast(this@CreationResultActivity, "生成完成")
                    mViewModel.loading.set(false)
                    mViewModel.purpleTxt.set("重新生成")
                    cIndex = 0
                } else {
                    // If the last sentenceId is 4, the next poll asks for 5 after 1500 ms.
                    cIndex = it.last().sentenceId + 1
                    mViewModel.getCreationTaskFlow(1500, cIndex)
                }

            }
        }
        mViewModel.taskResult.observe(this) {
            // A status of -1 is ignored; any other status clears the display and restarts polling
            // from sentence 0.
            if (it.status != -1) {
                mBinding.tvResultContent.text = ""
                mViewModel.worksResult.set(it)
                mBinding.wordCountText.text = "结果共0字"
                cIndex = 0
                mViewModel.loading.set(true)
                mViewModel.getCreationTaskFlow(2000, cIndex)
            }
        }


        //判断是否从详情进来，获取数据
        if (mViewModel.type.getNotN() == 1) {
            // A submitted task starts polling at once, while a stored work keeps the answer set in
            // initView.
            showLoading("加载中...")
            cIndex = 0
            mViewModel.loading.set(true)
            mViewModel.getCreationTaskFlow(2000, cIndex)
        }
    }

    override fun initView() {
        //判断是否从detail进来

        if (intent.getParcelableExtra<Parcelable>("worksBean") != null) {
            // worksBean is checked first, so it wins when both extras are present.
            mViewModel.type.set(0)
            mViewModel.worksResult.set(intent.getParcelableExtra<Parcelable>("worksBean") as CreationWorksBean)
            mViewModel.title.set(mViewModel.worksResult.getNotN().title)
        } else if (intent.getParcelableExtra<Parcelable>("submitTask") != null) {
            mViewModel.type.set(1)
            submitJsonStr = intent.getStringExtra("submitJsonStr") ?: ""
            mViewModel.worksResult.set(intent.getParcelableExtra<Parcelable>("submitTask") as CreationWorksBean)
            mViewModel.title.set(intent.getStringExtra("titleStr") ?: "")
        }
        // This button opens the feedback screen, or login first when the user is not logged in.
        mBinding.copyButton.setOnClickListener {
            if (!isLogin()) {
                startActivity(
                    Intent(
                        this@CreationResultActivity,
                        LoginActivity::class.java
                    )
                )
            } else {
                startActivity<FeedbackActivity>()
            }
        }
        if (mViewModel.type.getNotN() == 0) {
            // Stored works show the full answer at once, without character-by-character typing.
            mBinding.tvResultContent.text = mViewModel.worksResult.getNotN().answer
            mBinding.wordCountText.text = "结果共${mViewModel.worksResult.getNotN().words}字"
        }
    }

    /**
     * Reposts itself without end; once caught up it rechecks the buffer every 1000 ms, so appended
     * text starts typing within a second.
     */
    private val updateTextRunnable = object : Runnable {
        override fun run() {
            if (index < contentStr.length) {
                mBinding.tvResultContent.append(contentStr[index].toString())
                index++
                mBinding.tvResultContent.postDelayed(this, 100) // 每100毫秒更新一个字
                // While a scroll is already pending, only the final character schedules another
                // one, so toEnd is not queued again for every character.
                if (isToEnd) {
                    if (index < contentStr.length) {
                        return
                    }
                }
                // With a 3-character buffer, the first character calls toEnd(3000), the second
                // returns early, and the third, being last, calls toEnd again.
                toEnd(3000)
            } else {
                mBinding.tvResultContent.postDelayed(this, 1000)
            }
        }
    }

    fun toEnd(times: Long) {
        isToEnd = true
        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread.
        Handler().postDelayed({
            // Skips view work once the activity is finishing.
            if (isFinishing) {
                return@postDelayed
            }
            loge(
                "layoutlinecount=${mBinding.tvResultContent.layout.getLineTop(mBinding.tvResultContent.lineCount)}" +
                        "   mBinding.tvResultContent.height=${mBinding.tvResultContent.height}",
                TAG
            )
            
            // The top of the line after the last one gives the text's full height; at 900 against
            // a 600 view the distance is 300, so the view scrolls to 310.
            val scrollDistance =
                mBinding.tvResultContent.layout.getLineTop(mBinding.tvResultContent.lineCount) - mBinding.tvResultContent.height
            if (scrollDistance > 0) {
                mBinding.tvResultContent.scrollTo(0, scrollDistance.plus(10))
            }

            // Posted so the smooth scroll uses the ScrollView's state after the current layout
            // pass.
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(
                    0,
                    mBinding.tvResultContent.bottom
                )
            }

            // This counts the trimmed characters, so for Chinese text each character counts as one
            // 字.
            mBinding.wordCountText.text =
                "结果共${mBinding.tvResultContent.text.toString().trim().length}字"
            
            // Cleared so that the next typed character can schedule another scroll.
            isToEnd = false
        }, times)
    }
}
