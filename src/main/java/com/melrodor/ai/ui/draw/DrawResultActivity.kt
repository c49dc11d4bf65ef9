/*
 * Shows the outcome of an AI drawing task and lets the user save the image, open feedback or start
 * a picture-to-video dialog. initView either takes a finished DrawTaskDetailsBean from the
 * launching intent or starts polling the view model by task number. initData observes the view
 * model, copying a completed result into resultResult and turning load errors into toasts, a VIP
 * guide dialog or closing the screen. ClickProxy is bound into the layout as the click handler,
 * and its save and video actions go ahead only once resultResult holds a bean with status 2.
 */
package com.melrodor.ai.ui.draw

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.view.View
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDrawResultBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.PicToVideoDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyLocalCacheTools
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.melrodor.ai.utils.loadvideo.DownloadCallback

class DrawResultActivity : BaseActivity<DrawResultViewModel, ActivityDrawResultBinding>() {

    /**
     * Binds the view model and a ClickProxy into the layout, so the layout's click bindings reach
     * the ClickProxy methods below.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_draw_result, BR.viewModel, mViewModel)
            .addBindingParam(
                BR.click,
                ClickProxy()
            )
    }

    override fun initData() {
        mViewModel.run {
            loadState.observe(this@DrawResultActivity) {
                // Request failures arrive in the "errCode,errorMsg" form built by
                // DrawResultViewModel, so substringAfter(",") shows only the message, e.g.
                // "5,quota" becomes "quota"; VIP and non-VIP users get the same toast, and only
                // non-VIP users also see the guide dialog.
                if ((it.errMessage ?: "").needShowVipDialog()) {//显示VIP开通弹框
                    hideLoading()
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))

                        mActivity.showVipGuideDialog {
                            // An empty pairs array is passed to intentValues, so no extra values
                            // are supplied.
                            val pairs = arrayOf<Pair<String, Any?>>()
                            //如果没有登陆跳登陆
                            if (!isLogin()) {
                                val intent = Intent(this@DrawResultActivity, LoginActivity::class.java)
                                startActivity(intent)
                            } else {
                                // 会员页统一跳转到动漫会员页
                                val target = if (VipVideoActivity::class.java.simpleName == "VipActivity"
                                    || VipVideoActivity::class.java.simpleName == "VipVideoActivity"
                                ) VipAnimeActivity::class.java else VipVideoActivity::class.java
                                // target is VipAnimeActivity whenever VipVideoActivity's simple
                                // name equals either compared string, otherwise VipVideoActivity.
                                val intent = Intent(this@DrawResultActivity, target)
                                intentValues(intent, pairs)
                                startActivity(intent)
                            }
                        }
                    }
                } else if ("AI图片生成失败" == it.errMessage) {
                    // This exact text is what DrawResultViewModel posts when the task reports
                    // status -1, so a failed generation closes the screen instead of showing a
                    // toast.
                    finish()
                } else {
                    // Any other error message is shown unchanged.
                    showToast(this@DrawResultActivity, it.errMessage)
                }
            }

            taskResult.observe(this@DrawResultActivity) {
                // A completed task hides the loading view and hands the bean to resultResult,
                // which the layout binds to.
                mBinding.loading.visibility = View.GONE
                resultResult.set(it)
            }
        }
    }

    override fun initView() {
        // A bean passed as drawWorksBean is shown directly and marked finished, so no polling
        // request is made; the cast assumes the extra is a DrawTaskDetailsBean.
        if (intent.getParcelableExtra<Parcelable>("drawWorksBean") != null) {
            mViewModel.resultResult.set(intent.getParcelableExtra<Parcelable>("drawWorksBean") as DrawTaskDetailsBean)
            mViewModel.taskNo.set(mViewModel.resultResult.notN.taskNo)
            mViewModel.isFinished.set(true)
        } else {
            // Without a bean, the task number comes from the taskNo extra (empty if absent), and
            // polling starts with a 2000 ms delay.
            mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
            mViewModel.getDrawTaskDetails(2000)
        }
    }

    /**
     * These methods are reached through the BR.click binding param set in getDataBindingConfig.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun feedback() {
            val pairs = arrayOf<Pair<String, Any?>>()
            // Users who are not logged in go to LoginActivity first; otherwise the target check
            // switches to VipAnimeActivity only if FeedbackActivity's simple name matches one of
            // the compared strings, and FeedbackActivity opens in every other case.
            if (!isLogin()) {
                startActivity(Intent(this@DrawResultActivity, LoginActivity::class.java))
            } else {
                // 会员页统一跳转到动漫会员页
                val target = if (FeedbackActivity::class.java.simpleName == "VipActivity"
                    || FeedbackActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else FeedbackActivity::class.java
                val intent = Intent(this@DrawResultActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun savePic() {
            // Saving is allowed only when a result exists and its status is 2, the same completed
            // state at which DrawResultViewModel stops polling; otherwise a not-generated toast is
            // shown.
            if (mViewModel.resultResult.get() != null && mViewModel.resultResult.notN.status == 2) {
                // The save runs inside the callback passed to checkXXPermission for
                // MANAGE_EXTERNAL_STORAGE, and the string is the rationale text given with the
                // request.
                checkXXPermission(this@DrawResultActivity, "我们需要申请文件存储权限以便保存图片或视频到您的相册", arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    // The image work runs on a new thread, and the save callback switches back
                    // with runOnUiThread before it hides loading or shows toasts.
                    Thread {
                        showLoading("下载中")
                        MyLocalCacheTools(this@DrawResultActivity).setBitmapToLocal(mViewModel.resultResult.notN.image) { success ->
                            runOnUiThread {
                                if (success) {
                                    hideLoading()
                                    showToast(this@DrawResultActivity, "图片已保存到相册")
                                } else {
                                    // If the bitmap could not be stored, the image URL is
                                    // downloaded into the public Pictures folder instead, and
                                    // loading stays visible until a path or a failure is reported.
                                    VideoDownloader.getInstance().download(
                                        mViewModel.resultResult.notN.image, mActivity,
                                        Environment.DIRECTORY_PICTURES,
                                        object : DownloadCallback {
                                            // Logs the reported path, then confirms the save and
                                            // clears loading.
                                            override fun onDownLoadFilePath(downloadPath: String?) {
                                                loge(
                                                    "图片下载路径：$downloadPath",
                                                    TAG
                                                )
                                                showToast(this@DrawResultActivity, "图片已保存到相册")
                                                hideLoading()
                                            }

                                            // This is not an override from DownloadCallback; it is
                                            // called only from onFileDownStatus below.
                                            fun error(e: Exception?) {
                                                hideLoading()
                                                showToast(this@DrawResultActivity, "图片保存失败")
                                            }

                                            override fun onFileDownStatus(
                                                status: Int,
                                                obj: Any?,
                                                progress: Int,
                                                currentDownProgress: Long,
                                                totalProgress: Long
                                            ) {
                                                // A status of -1 counts as failure, with obj passed
                                                // on as an Exception when the cast succeeds and as
                                                // null otherwise.
                                                if (status == -1) error(obj as? Exception)
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }.start()
                }
            } else {
                showToast(this@DrawResultActivity, "图片未生成")
            }
        }

        fun toVideo() {
            // Uses the same completed-result check as savePic before opening PicToVideoDialog.
            if (mViewModel.resultResult.get() != null && mViewModel.resultResult.notN.status == 2) {
                PicToVideoDialog(this@DrawResultActivity, agree = {

                }).show(supportFragmentManager)
            } else {
                showToast(this@DrawResultActivity, "图片未生成")
            }
        }
    }
}
