/*
 * Shows creation categories as tabs over a ViewPager2 and binds click handlers into the layout.
 * initData attaches an observer to the category list of the activity-scoped MainViewModel before
 * it asks that model to load the list. The observer builds a tab list with two local entries ahead
 * of the server categories. Each click handler first checks login: a user who is not logged in
 * goes to LoginActivity, and the others go to the handler's own screen.
 */
package com.melrodor.ai.ui.creation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentCreationBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.digital.DigitalFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.search.SearchActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.initCategoryTabAndVp
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CategoryBean

class CreationFragment : BaseFragment<BaseViewModel, FragmentCreationBinding>() {

    /**
     * The ClickProxy instance is bound under BR.clickProxy, so clicks in the layout call its
     * methods.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_creation)
            .addBindingParam(
                BR.clickProxy,
                ClickProxy()
            )
    }

    override fun initView() {
    }

    /**
     * Scoped to the host activity, so this fragment shares one MainViewModel instance with the
     * activity and its other fragments.
     */
    private val mainVM by activityViewModels<MainViewModel>()

    override fun initData() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; a
        // null or empty list leaves the tabs unset.
        mainVM.creationCategoryList.observe(viewLifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) return@observe
            // The two local tabs are inserted in front of the server categories, in this order: -2
            // first, then -1, into a copy that the adapter below indexes; the shared list stays as
            // the server sent it, so a recreated view gets each tab once.
            val list = ArrayList(categories)
            list.add(0, CategoryBean(-2, "一键成片", false))
            list.add(1, CategoryBean(-1, "AI伴侣", false))
            mBinding.run {
                initCategoryTabAndVp(
                    tl,
                    vpCreation,
                    list,
                    object : FragmentStateAdapter(this@CreationFragment) {
                        override fun getItemCount(): Int = list.size
                        override fun createFragment(position: Int): Fragment {
                            // Tabs and pages both index the same local list. For example, with
                            // three server categories the count is 5: position 1 (id -1) gives
                            // DigitalFragment, and position 0 (id -2) gives
                            // CreationChildFragment.newInstance(-2).
                            return if (list[position].id == -1)
                                DigitalFragment()
                            else
                                CreationChildFragment.newInstance(list[position].id)
                        }
                    }
                )
            }
        }
        // The load is requested after the observer is attached, so the list it delivers reaches
        // that observer.
        mainVM.getCreationCategory()
    }

    inner class ClickProxy {

        fun toMyTxt() {
            // The index 5 is copied into the intent as an extra by intentValues.
            val pairs = arrayOf<Pair<String, Any?>>("index" to 5)
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                // VIP pages are redirected to the anime VIP page
                val target = if (WorksActivity::class.java.simpleName == "VipActivity" ||
                    WorksActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else WorksActivity::class.java
                val intent = Intent(requireContext(), target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toSearch() {
            // The searchType 0 is copied into the intent as an extra by intentValues.
            val pairs = arrayOf<Pair<String, Any?>>("searchType" to 0)
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                // VIP pages are redirected to the anime VIP page
                val target = if (SearchActivity::class.java.simpleName == "VipActivity" ||
                    SearchActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else SearchActivity::class.java
                val intent = Intent(requireContext(), target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toVip() {
            // The event is sent before the login check, so it is recorded for logged-out taps as
            // well.
            sendTalkingDataEvent("Subscribe_button")
            // No extras are added, so intentValues has nothing to copy.
            val pairs = arrayOf<Pair<String, Any?>>()
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val intent = Intent(requireContext(), VipAnimeActivity::class.java)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

    }

    override fun useVmDb(): Pair<Boolean, Boolean> = Pair(false, true)
}
