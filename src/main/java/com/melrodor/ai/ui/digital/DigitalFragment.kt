/*
 * Shows the digital categories as tabs over a pager and exposes search and subscription click
 * handlers to the layout. The category list comes from the activity-scoped MainViewModel, and each
 * category gets its own child page. initData registers the observer before asking the view model
 * to load, so the tabs are built when the data arrives. A null or empty list is ignored. Both
 * click handlers send a logged-out user to the login screen instead of the target page, and pass
 * extras through intentValues.
 */
package com.melrodor.ai.ui.digital

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentDigitalBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.search.SearchActivity
import com.melrodor.ai.ui.vip.VipActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.initCategoryTabAndVp
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class DigitalFragment : BaseFragment<BaseViewModel, FragmentDigitalBinding>() {

    /**
     * Scoped to the host activity, so this fragment reads the same category list instance as
     * anything else in that activity using MainViewModel.
     */
    private val mainVM by activityViewModels<MainViewModel>()

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The ClickProxy instance is bound to the layout's click variable, which is how the layout
        // reaches toSearch and toVip.
        return DataBindingConfig(R.layout.fragment_digital)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initView() {}

    override fun initData() {
        // The observer is tied to the view lifecycle, so it stops with the view and is registered
        // again when the view is recreated.
        mainVM.digitalCategoryList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) return@observe
            // A new adapter is built on every non-empty emission. Page N shows the category at
            // index N of that same list.
            initCategoryTabAndVp(mBinding.tl, mBinding.vpDigital, list, object : FragmentStateAdapter(this@DigitalFragment) {

                override fun createFragment(position: Int): Fragment {
                    return DigitalChildFragment.newInstance(list[position].id)
                }

                // Matches the list used by createFragment, so every position it receives indexes
                // inside the list.
                override fun getItemCount() = list.size
            })
        }
        // This runs after the observer is attached, so a result delivered by this call still
        // reaches it.
        mainVM.getDigitalCategory()
    }

    inner class ClickProxy{

        fun toSearch() {
            // The search page receives searchType = 1 as an extra.
            val pairs = arrayOf<Pair<String, Any?>>("searchType" to 1)
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                // Vip pages are redirected to the anime variant
                val target = if (SearchActivity::class.java.simpleName == "VipActivity"
                    || SearchActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else SearchActivity::class.java
                // The target is picked by comparing the class's simple name with the two VIP page
                // names.
                val intent = Intent(requireContext(), target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toVip() {
            // The event is sent before the login check, so it is recorded for logged-out taps too.
            sendTalkingDataEvent("Subscribe_button")
            // No extras are sent to the subscription page.
            val pairs = emptyArray<Pair<String, Any?>>()
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                // Vip pages are redirected to the anime variant
                val target = if (VipActivity::class.java.simpleName == "VipActivity"
                    || VipActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else VipActivity::class.java
                val intent = Intent(requireContext(), target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toMyTxt() {}

    }
}
