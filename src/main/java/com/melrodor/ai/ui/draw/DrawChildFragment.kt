/*
 * Shows one category's drawing list in a refreshable, paged list and opens a detail page when an
 * item is clicked. newInstance stores the category id in the arguments. initView copies it into
 * the view model, and initData loads the first page. The bound refresh listener reloads the list
 * or fetches the next page. Item clicks are checked in order: a missing cover shows a toast, and a
 * logged-out user is sent to login.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent
import android.os.Bundle
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentDrawChildBinding
import com.melrodor.ai.adapter.DrawChildAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.intentValues
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DrawChildFragment : BaseFragment<DrawChildViewModel, FragmentDrawChildBinding>() {

    companion object{
        @JvmStatic
        fun newInstance(cId: Int): DrawChildFragment {
            val fragment = DrawChildFragment()
            val bundle = Bundle()
            // Stored under "categoryId", the key initView reads back. Because it is kept in the
            // fragment arguments, the framework keeps it when the fragment is recreated.
            bundle.putInt("categoryId",cId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model is bound as vm, so the layout reads list and loading state straight from
        // it.
        return DataBindingConfig(R.layout.fragment_draw_child, BR.vm, mViewModel)
            .addBindingParam(BR.refreshListener, object : OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Passing true starts again from the first page. Passing false in onLoadMore
                    // asks for the next page.
                    mViewModel.getDrawChildList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawChildList(false)
                }

            })
            .addBindingParam(BR.adapter, DrawChildAdapter(mActivity).also {
                it.setOnItemClickListener { view, data, position ->
                    if(data.cover.isNullOrEmpty()){
                        showToast(mActivity,"图片异常，请稍后再试")
                        return@setOnItemClickListener
                    }
                    if(!isLogin()){
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                        return@setOnItemClickListener
                    }
                    // The clicked item itself is passed to the detail page under "drawListBean".
                    val pairs = arrayOf<Pair<String, Any?>>("drawListBean" to data)
                    // Vip pages are redirected to the anime variant
                    val target = if (DrawDetailsActivity::class.java.simpleName == "VipActivity"
                        || DrawDetailsActivity::class.java.simpleName == "VipVideoActivity"
                    ) VipAnimeActivity::class.java else DrawDetailsActivity::class.java
                    val intent = Intent(requireContext(), target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            })
    }

    override fun initView() {
        // If arguments are null, categoryId keeps the view model's default of -1.
        arguments?.let {
            mViewModel.categoryId.set(it.getInt("categoryId"))
        }
    }

    override fun initData() {
        // The request uses whatever categoryId holds at this point, so it depends on initView
        // having already set it from the arguments.
        mViewModel.getDrawChildList(true)
    }
}
