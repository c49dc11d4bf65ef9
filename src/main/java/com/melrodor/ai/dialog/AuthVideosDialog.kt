/*
 * A bottom dialog 500 dp tall whose list is paged by ChanAuthViewModel.getAuthVideos. It is called
 * with true on opening and on pull-to-refresh, and with false on load-more. Load errors from the
 * view model's loadState are toasted.
 */
package com.melrodor.ai.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogAuthVideosBinding
import com.melrodor.ai.adapter.AuthVideosAdapter
import com.melrodor.ai.ui.chan.ChanAuthViewModel
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.ChanAuthVideosBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The authorization videos already made, paged; a tap hands one to select and closes the dialog.
 */
class AuthVideosDialog(
    val pActivity: FragmentActivity,
    private val select: (ChanAuthVideosBean) -> Unit,
) : BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(500f), -1) {

    /**
     * Scoped to this dialog, so its loaded pages go away when the dialog is destroyed.
     */
    private val mDialogVM: ChanAuthViewModel by viewModels()

    private val authAdapter by lazy {
        AuthVideosAdapter(pActivity).apply {
            // The callback hands the tapped item to the caller before dismissing.
            setOnItemClickListener { _, item, _ ->
                select(item)
                dismiss()
            }
        }
    }

    override fun canclable() = true

    override fun getLayoutId() = R.layout.dialog_auth_videos

    override fun initDialogView() {
        binding<DialogAuthVideosBinding> {
            setVm(mDialogVM)
            setAdapter(authAdapter)
            setRefreshListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) = mDialogVM.getAuthVideos(true)

                override fun onLoadMore(refreshLayout: RefreshLayout) = mDialogVM.getAuthVideos(false)
            })
            btnClose.setOnClickListener { dismiss() }
        }
        // Only the part after the first comma is toasted: "500,Timeout" shows "Timeout", and a
        // message with no comma is shown whole.
        mDialogVM.loadState.observe(this) { showToast(pActivity, it.errMessage.substringAfter(",")) }
        // The request is made after the observer is attached, so a failure of this first request
        // is still toasted.
        mDialogVM.getAuthVideos(true)
    }
}
