/*
 * Shows draw categories as tabs over a ViewPager2, with a floating button that opens
 * PicToVideoDialog. The category list comes from the activity-scoped MainViewModel. initData
 * observes it with the view lifecycle and then calls getDrawCategory. Each non-empty emission
 * rebuilds the tabs and pager through initCategoryTabAndVp, with one DrawChildFragment per
 * category id. A null or empty list leaves the current tabs as they are.
 */
package com.melrodor.ai.ui.draw

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentLgDrawBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.dialog.PicToVideoDialog
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.utils.loadvideo.OnFloatingClickListener
import com.melrodor.ai.utils.initCategoryTabAndVp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class LgDrawFragment : BaseFragment<BaseViewModel, FragmentLgDrawBinding>() {

    /**
     * activityViewModels ties this instance to the host activity, so other fragments of that
     * activity get the same MainViewModel.
     */
    private val mainVM: MainViewModel by activityViewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_lg_draw)
    }

    override fun initData() {
        mainVM.drawCategoryList.observe(viewLifecycleOwner) { categoryList ->
            if (categoryList != null && categoryList.isNotEmpty()) {
                mBinding.apply {
                    // The adapter captures the categoryList from this emission, so its positions
                    // and count match that list, and a later emission builds a new adapter.
                    initCategoryTabAndVp(tl, vpDraw, categoryList, object : FragmentStateAdapter(this@LgDrawFragment) {
                        override fun createFragment(position: Int): Fragment {
                            return DrawChildFragment.newInstance(categoryList[position].id)
                        }

                        override fun getItemCount(): Int {
                            return categoryList.size
                        }
                    })
                }
            }
        }
        mainVM.getDrawCategory()
    }

    override fun initView() {
        mBinding.floatingAction.setOnFloatingClickListener(object : OnFloatingClickListener {
            override fun onClickView() {
                // The dialog's callback is empty, and childFragmentManager is passed so the dialog
                // is attached under this fragment.
                PicToVideoDialog(mActivity) {

                }.show(childFragmentManager)
            }
        })
    }

}
