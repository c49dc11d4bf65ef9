/*
 * Shows one GoodVideoDataFragment page per video category, loaded by VideoTabViewModel, in a
 * ViewPager2 under a TabLayout whose tabs use a custom view. Tab and page stay in sync both ways.
 * Swiping a page selects its tab, and the fragment, as tab listener, moves the pager and restyles
 * the selected and unselected tabs. The icon goes back and the status text opens
 * MyVideosRecordsActivity.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentVideoTabBinding
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.melrodor.ai.base.BaseFragment
import com.norbevex.basal.base.DataBindingConfig
import com.calleza.ai.BR

private const val TAG = "VideoTabFragment"

class VideoTabFragment : BaseFragment<VideoTabViewModel, FragmentVideoTabBinding>(),
    OnTabSelectedListener {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_video_tab, BR.viewModel, mViewModel)
    }

    override fun initView() {
        mBinding.iconImage.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        mBinding.statusText.setOnClickListener {
            jumpToVideoRecords()
        }
    }

    override fun initData() {
        mViewModel.loadGoodVideosCategory()

        // The adapter, page callback, tab listener and tabs are all built inside this observer, so
        // the pager has no pages until the category list arrives.
        mViewModel.goodVideosCategory.observe(viewLifecycleOwner) { categorys ->
            mBinding.pager.adapter =
                object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment {
                        return GoodVideoDataFragment().apply {
                            this.arguments = Bundle().apply {
                                // Each page receives the id of its category at the same index,
                                // plus eventType "tab".
                                putInt("id", categorys[position].id)
                                putString("eventType", "tab")
                            }
                        }
                    }

                    override fun getItemCount(): Int {
                        return categorys.size
                    }
                }
            // A swipe selects the matching tab; onTabSelected then calls setCurrentItem for the
            // position the pager already shows.
            mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mBinding.tabLayout.selectTab(
                        mBinding.tabLayout.getTabAt(
                            position
                        )
                    )
                }
            })
            // The listener is added before any tab, so the first addTab call, which TabLayout
            // selects automatically when it adds a first tab, already reaches onTabSelected.
            mBinding.tabLayout.addOnTabSelectedListener(this)
            categorys.indices.forEach { it ->
                val view = LayoutInflater.from(this.context).inflate(R.layout.layout_video_tab, null)
                val tabName = view.findViewById<TextView>(R.id.tabName)
                val bottomTextView = view.findViewById<View>(R.id.bottomTextView)
                tabName?.text = categorys[it].title
                // Every tab starts with no underline; only index 0 is given the selected look
                // below.
                bottomTextView.background = null
                if (it == 0) {
                    tabName?.textSize = 20f
                    tabName?.setTextColor(Color.parseColor("#383B46"))
                    bottomTextView.setBackgroundResource(R.drawable.white_e6)
                }
                mBinding.tabLayout.addTab(
                    mBinding.tabLayout.newTab().setCustomView(view)
                )
            }

        }

    }

    override fun onTabReselected(tab: Tab?) {

    }

    override fun onTabSelected(tab: Tab?) {

        // Smooth-scrolls the pager to the tab's index, which equals the page index because tabs
        // are added in category order.
        mBinding.pager.setCurrentItem(tab!!.position, true);

        val tabName = tab.customView?.findViewById<TextView>(R.id.tabName)
        val bottomTextView = tab.customView?.findViewById<View>(R.id.bottomTextView)
        // Selected tabs use 18sp dark text with the underline drawable shown; onTabUnselected
        // reverts them to 16sp grey with no background.
        tabName?.textSize = 18f
        bottomTextView?.setBackgroundResource(R.drawable.white_e6)
        tabName?.setTextColor(Color.parseColor("#383B46"))
        bottomTextView?.visibility = View.VISIBLE

    }

    override fun onTabUnselected(tab: Tab?) {
        val tabName = tab?.customView?.findViewById<TextView>(R.id.tabName)
        val bottomTextView = tab?.customView?.findViewById<View>(R.id.bottomTextView)
        tabName?.textSize = 16f
        tabName?.setTextColor(Color.parseColor("#A4ABB3"))
        // The underline is hidden by removing its background, not by changing visibility.
        bottomTextView?.background = null
    }

    private fun jumpToVideoRecords() {
        startActivity(
            Intent(
                requireContext(), MyVideosRecordsActivity::class.java
            )
        )
    }


}
