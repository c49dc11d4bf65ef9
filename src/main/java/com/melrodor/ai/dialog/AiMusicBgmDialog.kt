/*
 * Shows a bottom dialog with a paged background-music list, where tapping an item selects it and
 * previews it through MyAudioManager. Each tap copies the adapter's current list, swaps the
 * changed items for updated copies and submits the copy, while bgmIndex tracks the selected
 * position. Confirm passes the item at bgmIndex to the callback. Both buttons stop playback before
 * dismissing.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogAiMusicBgmBinding
import com.melrodor.ai.adapter.BgmMusicChooseAdapter
import com.melrodor.ai.utils.MyAudioManager
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AiMusicBgmDialog(
    val pActivity: FragmentActivity,
    private val confirm: (musicBgm: MusicBgmBean) -> Unit = {},
) : BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(600f), -1) {

    // Position of the selected item in bgmAdapter.currentList, or -1 when nothing is selected.
    private var bgmIndex = -1

    private val bgmAdapter: BgmMusicChooseAdapter by lazy {
        BgmMusicChooseAdapter(pActivity).apply {
            setOnItemClickListener { _, itemData, pos ->
                val dataList = currentList.toMutableList()
                // Items with a null cover ignore taps, leaving the selection and bgmIndex
                // unchanged.
                itemData.cover?.let {
                    if (!itemData.select) {
                        //选中
                        if (bgmIndex != -1) {
                            // Clears the previous selection first: with item 2 selected, tapping
                            // item 5 resets item 2 to unselected and silent, marks item 5 selected
                            // and playing, and sets bgmIndex to 5.
                            dataList.removeAt(bgmIndex)
                            dataList.add(bgmIndex, currentList[bgmIndex].copy(select = false, play = false))
                        }
                        dataList.removeAt(pos)
                        dataList.add(pos, itemData.copy(select = true, play = true))
                        submitList(dataList)
                        // The entry titled 无音乐 stops any preview instead of starting one.
                        if (itemData.title == "无音乐") {
                            MyAudioManager.stopAudio()
                        } else {
                            MyAudioManager.startAsyncAudio(itemData.url)
                        }
                    } else {
                        // Tapping the already selected item keeps it selected and only toggles its
                        // play flag, which then decides between stopping and restarting the
                        // preview.
                        dataList.removeAt(pos)
                        dataList.add(pos, itemData.copy(select = true, play = !itemData.play))
                        submitList(dataList)
                        if (itemData.play) {
                            MyAudioManager.stopAudio()
                        } else {
                            MyAudioManager.startAsyncAudio(itemData.url)
                        }
                    }
                    bgmIndex = pos
                }
            }
        }
    }


    private val mDialogVM: AiMusicBgmViewModel by viewModels()

    override fun canclable() = false

    override fun getLayoutId() = R.layout.dialog_ai_music_bgm

    override fun initDialogView() {
        // Both delegates use the same owner and class, so this resolves to the same ViewModel
        // instance as mDialogVM.
        val viewModel: AiMusicBgmViewModel by viewModels()
        val mDialogBind = binding as DialogAiMusicBgmBinding
        mDialogBind.setListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //更新列表
                // The fresh list comes unselected, so the earlier choice is dropped with it.
                bgmIndex = -1
                mDialogVM.getVideoBgmList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mDialogVM.getVideoBgmList(false)
            }

        })
        mDialogBind.adapter = bgmAdapter
        mDialogBind.viewModel = mDialogVM
        mDialogBind.btnCancel.setOnClickListener {
            MyAudioManager.stopAudio()
            dialog?.dismiss()
        }
        mDialogBind.btnConfirm.setOnClickListener {
            MyAudioManager.stopAudio()
            if (bgmIndex != -1) {
                val selectedBgm = bgmAdapter.currentList[bgmIndex]
                confirm(selectedBgm)
            }
            dialog?.dismiss()
        }
        // The first load is requested as a refresh.
        mDialogVM.getVideoBgmList(true)
        // Each emitted list is handed back to the ViewModel's analysisData.
        viewModel.musicBgmList.observe(this) {
            viewModel.analysisData(it)
        }
        // Each loadState emission is shown as a toast with its errMessage.
        viewModel.loadState.observe(this) { showToast(pActivity, it.errMessage) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
