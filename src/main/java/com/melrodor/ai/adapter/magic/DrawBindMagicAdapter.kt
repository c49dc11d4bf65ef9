package com.melrodor.ai.adapter.magic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrodor.ai.ui.draw.DrawChildFragment
import com.norbevex.basal.model.CategoryBean

class DrawBindMagicAdapter(fm: Fragment, list: ArrayList<CategoryBean>) : FragmentStateAdapter(fm) {

    private val fragmentList = ArrayList<Fragment>()

    /**
     * Fragments are built once, one per category in list order; later list changes don't change
     * the pages.
     */
    init {
        list.forEach {
            fragmentList.add(DrawChildFragment.newInstance(it.id))
        }
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
