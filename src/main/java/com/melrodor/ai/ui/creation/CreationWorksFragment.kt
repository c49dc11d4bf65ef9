/*
 * Shows the user's creation works as a paged list, where pull-to-refresh calls
 * getCreationTaskList(true) and load-more calls getCreationTaskList(false). A tap on an item
 * depends on its status. Status -1 shows a failure toast, and status 2 opens the result screen, or
 * the login screen when the user is not logged in. Any other status shows a "still generating"
 * toast. initData subscribes to load errors before it starts the first refresh.
 */
package com.melrodor.ai.ui.creation

import android.content.Intent
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentCreationWorksBinding
import com.melrodor.ai.adapter.CreationWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.intentValues
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CreationWorksFragment : BaseFragment<CreationWorksViewModel, FragmentCreationWorksBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_creation_works, BR.vm, mViewModel).addBindingParam(
            BR.loadMoreListener, object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getCreationTaskList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getCreationTaskList(true)
                }
            }
        ).addBindingParam(
            BR.adapter,
            CreationWorksAdapter(mActivity).apply {
                // The checks run in order: the status -1 case returns early, so only the other
                // statuses reach the status 2 check below.
                setOnItemClickListener { _, itemData, _ ->
                  if(itemData.status==-1){
                      showToast(mActivity,"作品生成失败，请重新生成")
                      return@setOnItemClickListener
                  }
                    if (itemData.status == 2) {
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // Vip pages are opened through the anime variant
                            val activityClass =
                                if (CreationResultActivity::class.java.simpleName == "VipActivity"
                                    || CreationResultActivity::class.java.simpleName == "VipVideoActivity"
                                ) VipAnimeActivity::class.java else CreationResultActivity::class.java
                            val intent = Intent(requireContext(), activityClass)
                            // The tapped item goes into the intent under the key "worksBean", for
                            // the opened screen to read.
                            intentValues(intent, arrayOf("worksBean" to itemData))
                            startActivity(intent)
                        }
                    } else {
                        showToast(mActivity, "正在生成中...")
                    }
                }
            })
    }

    override fun initData() {
        // The observer is registered before the first load below, so an error from that load still
        // shows a toast. Any exception from the toast is caught and printed, so it does not crash
        // the fragment.
        mViewModel.loadState.observe(this){
            try {
                showToast(mActivity, it.errMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // true starts from a fresh page index, so the list loads from its first page.
        mViewModel.getCreationTaskList(true)

    }

    override fun initView() {
        mBinding.apply { }
    }


}
