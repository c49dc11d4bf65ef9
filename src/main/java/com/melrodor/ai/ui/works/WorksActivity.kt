/*
 * Shows a tabbed screen with six works lists, where each tab is paired by position with a
 * ViewPager2 page. initView builds the category list, inflates one custom tab view per category,
 * and creates each page's fragment from its category id. Tabs and pages drive each other:
 * selecting a tab moves the pager, and a page change selects the tab. The selected flag on each
 * custom title is set and cleared as tabs are selected and unselected. The "index" extra chooses
 * the starting tab and page.
 */
package com.melrodor.ai.ui.works

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityWorksBinding
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.chan.ChanVideoRecordFragment
import com.melrodor.ai.ui.creation.CreationWorksFragment
import com.melrodor.ai.ui.draw.DrawWorksFragment
import com.melrodor.ai.ui.video.VideoWorksFragment
import com.melrodor.ai.ui.wd.VdWorksFragment
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CategoryBean

class WorksActivity : BaseActivity<BaseViewModel, ActivityWorksBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_works)
    }

    /**
     * Read from the "index" extra in initView, defaulting to 0. It is used as both the tab index
     * and the page index.
     */
    private var startIndex = 0

    override fun initData() {
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun initView() {
        startIndex = intent.getIntExtra("index", 0)
        // Each id equals the item's position in the list, and createFragment switches on the id.
        // Reordering entries therefore moves each fragment together with its title.
        val categories = arrayListOf<CategoryBean>(
            CategoryBean(0, "数字人对口型", false),
            CategoryBean(1, "AI创作", false),
            CategoryBean(2, "AI玩法", false),
            CategoryBean(3, "AI绘画", false),
            CategoryBean(4, "AI图片转视频", false),
            CategoryBean(5, "AI文章", false),
        )
        mBinding.apply {
            llBack.setOnClickListener {
                finish()
            }
            tlTabs.apply {
                // Start from an empty strip so the tab indices match positions in categories.
                removeAllTabs()
                categories.forEachIndexed { index, item ->
                    val tabItem = View.inflate(tlTabs.context, R.layout.item_works_tab, null)
                    tabItem.findViewById<TextView>(R.id.tv_title).apply {
                        text = item.title
                        // The first tab added becomes the selected one before the listener below
                        // exists, so its highlight is set by hand here.
                        if (index == 0) {
                            isSelected = true
                        }
                    }
                    addTab(newTab().also {
                        it.customView = tabItem
                    })
                }
                // Registered only after all tabs are added, so building the strip fires none of
                // these callbacks.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab == null) {
                            return
                        }
                        // This is a smooth scroll. When the pager arrives, onPageSelected selects
                        // this same tab again, which lands in onTabReselected, so the two
                        // listeners do not loop.
                        vpViewPager.setCurrentItem(tab.position)
                        tab.customView?.findViewById<TextView>(R.id.tv_title)?.isSelected =
                            true
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        if (tab == null) {
                            return
                        }
                        tab.customView?.findViewById<TextView>(R.id.tv_title)?.isSelected =
                            false
                    }

                    // Left empty, so reselecting a tab, including the echo from onPageSelected,
                    // does nothing.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
            }
            vpViewPager.apply {
                // Tied to this activity, and it creates each fragment on demand for its position.
                adapter = object : FragmentStateAdapter(this@WorksActivity) {
                    override fun getItemCount(): Int {
                        return categories.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        // Example: position 4 has id 4 and gets the video works list with
                        // "picToVideo". The else branch is only reached by ids outside 0 to 5.
                        return when (categories[position].id) {
                            0 -> {
                                ChanVideoRecordFragment()
                            }
                            1 -> {
                                VideoWorksFragment.newInstance("txtToVideo")
                            }
                            2 -> {
                                VdWorksFragment()
                            }
                            3 -> {
                                DrawWorksFragment()
                            }
                            4 -> {
                                VideoWorksFragment.newInstance("picToVideo")
                            }
                            5 -> {
                                CreationWorksFragment()
                            }
                            else -> {
                                VdWorksFragment()
                            }
                        }
                    }
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the tab strip in step with swipes. getTabAt gives null for a
                        // position that has no tab.
                        tlTabs.getTabAt(position)?.select()
                    }
                })
            }
            // The listener is registered by now. When startIndex is not 0, this moves the pager
            // and clears the highlight on tab 0.
            tlTabs.getTabAt(startIndex)?.select()
            // Posted so the scroll runs after the strip has been laid out and its tab widths are
            // known.
            tlTabs.post {
                tlTabs.setScrollPosition(startIndex, 0f, true)
            }
            // Jumps without animation, so the screen opens on the start page instead of scrolling
            // there from page 0.
            vpViewPager.setCurrentItem(startIndex, false)
        }
    }
}
