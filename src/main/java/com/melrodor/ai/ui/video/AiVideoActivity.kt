/*
 * Collects a script, a picture style, a speaker and background music, and sends them as one
 * text-to-video task that opens VideoResultActivity with the returned taskNo. The three index
 * fields hold the current choice in each list. Every click handler copies the adapter's list,
 * clears the row at the old index, marks the new row and sets the whole list back on the view
 * model. Speaker and music previews share MyAudioManager, which is stopped when the page pauses
 * and when the music dialog closes.
 */
package com.melrodor.ai.ui.video

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityAiVideoBinding
import com.calleza.ai.databinding.DialogAiVideoBgmBinding
import com.melrodor.ai.adapter.AiVideoStyleAdapter
import com.melrodor.ai.adapter.DialogBgmAdapter
import com.melrodor.ai.adapter.VideoDubberAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.startActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong

/**
 * Text to video: the script (extra "txt"), a picture style, a speaker and background music are
 * sent as one task; the result screen then polls it.
 */
class AiVideoActivity : BaseActivity<AiVideoViewModel, ActivityAiVideoBinding>() {
    // The view model preselects index 0 of the style and speaker lists; music 0 is "无音乐".
    private var styleIndex = 0
    private var dubberIndex = 0
    private var bgmIndex = 0

    private val styleAdapter by lazy {
        AiVideoStyleAdapter(this).apply {
            setOnItemClickListener { _, item, position ->
                val list = ArrayList(currentList)
                // Rows are replaced by copies with a changed flag instead of being mutated, so the
                // old and new selected rows both differ from currentList. If the same row is
                // tapped, the second assignment overwrites the first and the row stays selected.
                list[styleIndex] = list[styleIndex].copy(isSelect = false)
                list[position] = item.copy(isSelect = true)
                styleIndex = position
                mViewModel.videoStyles.set(list)
            }
        }
    }

    private val dubberAdapter by lazy {
        VideoDubberAdapter(this).apply {
            setOnItemClickListener { _, item, position ->
                val list = ArrayList(currentList)
                list[dubberIndex] = list[dubberIndex].copy(select = false, play = false)
                // A tap on the chosen speaker toggles its preview; another speaker is chosen and played.
                val play = position != dubberIndex || !item.play
                // With dubberIndex 1, a tap on row 1 whose play is true gives play false and stops
                // the audio. A tap on row 3 gives play true, moves the selection to row 3 and
                // plays its audio.
                list[position] = item.copy(select = true, play = play)
                dubberIndex = position
                mViewModel.videoDubbers.set(list)
                if (play) MyAudioManager.startAsyncAudio(item.audioUrl) else MyAudioManager.stopAudio()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_ai_video, BR.aiVideoVM, mViewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
            .addBindingParam(BR.styleAdapter, styleAdapter)
            .addBindingParam(BR.dubberAdapter, dubberAdapter)

    override fun initView() {
        mBinding.etContent.setText(intent.getStringExtra("txt").orEmpty())
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            hideLoading()
            if (it.errMessage.orEmpty().needShowVipDialog()) {
                showToastLong(mActivity, it.errMessage.substringAfter(","))
                // The guide's callback receives a Boolean, and only a true answer opens
                // VipVideoActivity.
                if (!isVip()) showVipGuideDialog { ok -> if (ok) startActivity<VipVideoActivity>() }
            } else {
                showToast(this, it.errMessage.substringAfter(","))
            }
        }
        mViewModel.submitTaskResult.observe(this) {
            hideLoading()
            // The extra taskType "txtToVideo" goes along with taskNo to VideoResultActivity.
            startActivity<VideoResultActivity>("taskNo" to it.taskNo, "taskType" to "txtToVideo")
        }
        // The three lists load independently. toSubmit refuses while the styles or speakers are
        // still empty, but missing music only sends an empty bgm.
        mViewModel.getVideoStyle()
        mViewModel.getVideoDubberList()
        mViewModel.getVideoBgmList()
    }

    /**
     * Stopping the player before super.onPause keeps a speaker or music preview from playing on
     * once the page leaves the foreground.
     */
    override fun onPause() {
        MyAudioManager.stopAudio()
        super.onPause()
    }

    /** The music list in a dialog: a tap chooses a track and plays it, a second tap stops it. */
    private fun showBgmDialog() {
        val dialog = AlertDialog.Builder(this).create()
        val bind = DataBindingUtil.inflate<DialogAiVideoBgmBinding>(layoutInflater, R.layout.dialog_ai_video_bgm, null, false)
        // The dialog binds the same view model, so the videoBgms list it sets is the one toSubmit
        // and the dismiss listener read.
        bind.setDialogBgmVM(mViewModel)
        bind.setDialogBgmAdapter(DialogBgmAdapter(this).apply {
            setOnItemClickListener { _, item, position ->
                val list = ArrayList(currentList)
                list[bgmIndex] = list[bgmIndex].copy(select = false, play = false)
                // A row with an empty url is chosen but never played. With bgmIndex 2 playing, a
                // second tap on row 2 gives play false and stops the audio.
                val play = (position != bgmIndex || !item.play) && item.url.isNotEmpty()
                list[position] = item.copy(select = true, play = play)
                bgmIndex = position
                mViewModel.videoBgms.set(list)
                if (play) MyAudioManager.startAsyncAudio(item.url) else MyAudioManager.stopAudio()
            }
        })
        bind.btnConfirm.setOnClickListener { dialog.dismiss() }
        // Every way of closing the dialog (confirm, back or cancel) stops the preview and copies
        // the chosen title into bgmText. getOrNull keeps an unloaded music list from throwing.
        dialog.setOnDismissListener {
            MyAudioManager.stopAudio()
            mViewModel.videoBgms.notN.getOrNull(bgmIndex)?.let { mBinding.bgmText.text = it.title }
        }
        dialog.setView(bind.root)
        dialog.show()
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toBgm() {
            showBgmDialog()
        }

        fun toSubmit() {
            val content = mBinding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                showToast(this@AiVideoActivity, "请输入视频文案")
                return
            }
            // Same member gate as the other video generators: non-members get the guide.
            if (!isVip()) {
                showToast(this@AiVideoActivity, "您还不是会员，无法使用此功能")
                showVipGuideDialog { if (it) startActivity<VipVideoActivity>() }
                return
            }
            val styles = mViewModel.videoStyles.notN
            val dubbers = mViewModel.videoDubbers.notN
            // Guards the indexing below, since styles[styleIndex] or dubbers[dubberIndex] would
            // throw on an empty list.
            if (styles.isEmpty() || dubbers.isEmpty()) {
                showToast(this@AiVideoActivity, "数据加载中，请稍后")
                return
            }
            // bgm falls back to an empty string when the music list has not loaded. The volumes
            // and speech rate are read from the view model's states as they stand.
            val map = hashMapOf<String, Any>(
                "content" to content,
                "styleId" to styles[styleIndex].id,
                "speakerId" to dubbers[dubberIndex].id,
                "bgm" to (mViewModel.videoBgms.notN.getOrNull(bgmIndex)?.url ?: ""),
                "bgmVolume" to mViewModel.bgmVolume.notN,
                "speakerVolume" to mViewModel.dubberVolume.notN,
                "speakerRate" to mViewModel.dubberRate.notN
            )
            showLoading("生成中")
            mViewModel.submitTxtToVideoTask(map)
        }
    }
}
