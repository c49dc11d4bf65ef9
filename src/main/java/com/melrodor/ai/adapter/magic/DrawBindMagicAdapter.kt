package com.melrodor.ai.adapter.magic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrodor.ai.ui.draw.DrawChildFragment
import com.norbevex.basal.model.CategoryBean

class DrawBindMagicAdapter(fragment: Fragment, list: ArrayList<CategoryBean>) : FragmentStateAdapter(fragment) {

    private val fragmentList = ArrayList<Fragment>()

    /**
     * The pages are fixed once, one per category in list order; later list changes don't change
     * the pages.
     */
    init {
        list.forEach {
            fragmentList.add(DrawChildFragment.newInstance(it.id))
        }
    }

    // ViewPager2 asks again for a page it destroyed, so each call builds a new fragment for that
    // page's category.
    override fun createFragment(position: Int): Fragment {
        return DrawChildFragment.newInstance(fragmentList[position].requireArguments().getInt("categoryId"))
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
