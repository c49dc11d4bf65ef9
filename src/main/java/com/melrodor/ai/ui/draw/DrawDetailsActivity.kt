/*
 * Shows one drawing template passed in by intent and lets the user save its cover image or start a
 * same-style drawing task. Layout taps go through ClickProxy. toGenerate shows a loading dialog
 * and asks the view model to submit. One of the two observers in initData then hides the dialog,
 * whichever of submitTask or loadState delivers. A VIP-related failure rewrites the generate
 * button's label, and later taps read that label to choose between upgrading and submitting again.
 */
package com.melrodor.ai.ui.draw

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDrawDetailsBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.vip.VipActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.jumpByLogin
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR
import com.melrodor.ai.utils.loadvideo.DownloadCallback

class DrawDetailsActivity : BaseActivity<DrawDetailsViewModel, ActivityDrawDetailsBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model and a ClickProxy instance so the layout's click handlers call into
        // ClickProxy methods.
        return DataBindingConfig(R.layout.activity_draw_details,BR.viewModel,mViewModel)
            .addBindingParam( BR.click, ClickProxy())
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            hideLoading()
            try {
                // Error messages arrive as "code,message"; only the message part is shown
                if ((it.errMessage ?: "").needShowVipDialog()) {
                    hideLoading()
                    // Both branches show the message; only non-VIP users also get the guide
                    // dialog, whose action opens VipVideoActivity through jumpByLogin.
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            jumpByLogin<VipVideoActivity> {
                            }
                        }
                    }
                    // Changing the label is how toGenerate later knows to open VipActivity instead
                    // of resubmitting, so this text must stay identical to the one compared there.
                    mBinding.tvGenerate.text = "升级会员"
                } else {
                    showToast(this, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mViewModel.submitTask.observe(this){
            hideLoading()
            // A status of -1 is treated as a failed task creation; any other status opens
            // DrawResultActivity with the returned taskNo.
            if(it.status!=-1){
                jumpByLogin<DrawResultActivity>("taskNo" to it.taskNo){}
            }else{
                showToast(this,"任务创建失败")
            }
        }
    }

    override fun initView() {
        // The drawListBean extra is required: the !! throws if it is missing, and savePic and
        // submitDrawTask both read this value back through getNotN.
        mViewModel.detailsResult.set(intent.getParcelableExtra("drawListBean")!!)
    }


    inner class ClickProxy {
        fun savePic() {
            checkXXPermission(this@DrawDetailsActivity,"我们需要申请文件存储权限以便保存图片或视频到您的相册", arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                showLoading("下载中")
                // Downloads the template's cover into the public Pictures directory; the loading
                // dialog stays up until the path callback or a failure status arrives.
                VideoDownloader.getInstance().download(
                    mViewModel.detailsResult.getNotN().cover, mActivity, Environment.DIRECTORY_PICTURES,
                    object : DownloadCallback {
                        override fun onDownLoadFilePath(downloadPath: String?) {
                            loge("图片下载路径：$downloadPath",TAG)
                            showToast(this@DrawDetailsActivity,"图片已保存到相册")
                            hideLoading()
                        }

                        override fun onFileDownStatus(status: Int, obj: Any?, progress: Int, currentDownProgress: Long, totalProgress: Long) {
                            // Only status -1 counts as failure; progress and other statuses are
                            // ignored, and an obj that is not an Exception becomes null.
                            if (status == -1) error(obj as? Exception)
                        }

                        fun error(e: Exception?) {
                            hideLoading()
                            showToast(this@DrawDetailsActivity,"图片保存失败")
                        }

                    }
                )
            }
        }

        fun back() {
            finish()
        }

        fun toGenerate(v: View) {
            // Decides from the button's displayed label rather than view-model state, so this
            // depends on matching the exact text set in initData.
            if((v as TextView).text.toString()=="升级会员"){
                jumpByLogin<VipActivity>(){}
            }else{
                showLoading("任务创建中...")
                mViewModel.submitDrawTask()
            }

        }
    }
}
