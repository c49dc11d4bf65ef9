/*
 * Shows one category's items in a pull-to-refresh, load-more list and opens a detail screen when
 * an item is tapped. newInstance stores the category id in the fragment arguments, initView copies
 * it into the view model's categoryId, and initData loads the first page. The refresh listener and
 * the adapter reach the layout through the data binding config. A tap opens the login screen when
 * the user is not logged in, otherwise a details screen that depends on whether the category id is
 * -2.
 */
package com.melrodor.ai.ui.creation

import android.content.Intent
import android.os.Bundle
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentCreationChildBinding
import com.melrodor.ai.adapter.CreationChildAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CreationChildFragment : BaseFragment<CreationChildViewModel, FragmentCreationChildBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(cId: Int): CreationChildFragment {
            val fragment = CreationChildFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", cId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.apply {
            // This must run before any call to getCreationChildList, because the request reads
            // categoryId. Without arguments the id stays at its default of -1, and a bundle
            // lacking the key yields 0.
            mViewModel.categoryId.set(getInt("categoryId"))
        }
    }

    override fun initData() {
        mViewModel.getCreationChildList(true)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_creation_child, BR.viewModel, mViewModel)
            .addBindingParam(BR.refreshListener, object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getCreationChildList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getCreationChildList(true)
                }

            }).addBindingParam(BR.adapter, CreationChildAdapter(mActivity, arguments?.getInt("categoryId", 1)?:1).apply {
                this.setOnItemClickListener { v, bean, position ->
                    if (mViewModel.categoryId.notN == -2){
                        sendTalkingDataEvent("Create_Video_Click_Create")
                        // Two other templates are picked at random and differ from the tapped one.
                        // With ids [5, 7, 9] and a tap on 7, first comes from {5, 9} and second is
                        // the one left. With [5, 7], second has no candidates and falls back to
                        // the tapped bean.
                        val firstBean = currentList.filter { it.id != bean.id }.randomOrNull()?:bean
                        val secondBean = currentList.filter { it.id != bean.id && it.id != firstBean.id }.randomOrNull()?:bean
                        val pairs = arrayOf("videoTemplate" to bean, "first" to firstBean, "second" to secondBean)
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // VIP screens are routed to the anime VIP page
                            val target = if (VideoTemplateDetailsActivity::class.java.simpleName != "VipActivity"
                                && VideoTemplateDetailsActivity::class.java.simpleName != "VipVideoActivity"
                            ) VideoTemplateDetailsActivity::class.java else VipAnimeActivity::class.java
                            val intent = Intent(requireContext(), target)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    }else{
                        sendTalkingDataEvent("Create_Click_Create")
                        // Ordinary categories pass only the tapped item's id and title on to the
                        // details screen.
                        val pairs = arrayOf("cid" to bean.id, "title" to bean.title)
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // VIP screens are routed to the anime VIP page
                            val target = if (CreationDetailsActivity::class.java.simpleName != "VipActivity"
                                && CreationDetailsActivity::class.java.simpleName != "VipVideoActivity"
                            ) CreationDetailsActivity::class.java else VipAnimeActivity::class.java
                            val intent = Intent(requireContext(), target)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    }
                }
            })
    }

}
