/*
 * Hosts the draw screen's two pages in a ViewPager2 and keeps the header tab styling in step with
 * the selected page. It also offers shortcuts to credit history, the user's drawings and the VIP
 * page. Swiping is turned off, so pages change only through checkLg and checkSd. The page-change
 * callback calls them again so the text size and indicator follow the current page.
 */
package com.melrodor.ai.ui.draw

import android.util.TypedValue
import androidx.core.view.isGone
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentDrawBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.mine.CreditHistoryActivity
import com.melrodor.ai.ui.vip.VipActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.jumpByLogin
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.calleza.ai.BR

class DrawFragment : BaseFragment<BaseViewModel, FragmentDrawBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_draw).addBindingParam(BR.click, ClickProxy())
    }

    override fun initData() {
    }

    override fun useVmDb(): Pair<Boolean, Boolean> = Pair(false, true)


    override fun initView() {
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // lifecycle; createFragment builds a new instance on each call, and any position other
        // than 0 gives SdDrawFragment.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The gallery (LgDrawFragment) at position 0, drawing from a prompt (SdDrawFragment) at 1.
            override fun getItemCount() = 2
            override fun createFragment(position: Int) = if (position == 0) LgDrawFragment() else SdDrawFragment()
        }
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // A fresh ClickProxy works here because it holds no state of its own and only
                    // touches mBinding.
                    ClickProxy().checkLg()
                } else
                    ClickProxy().checkSd()
            }
        })
    }

    inner class ClickProxy {
        fun checkLg() {
            // Only tvSd's size changes: 20sp while the gallery page is shown, 24sp while the
            // prompt page is shown, and its indicator is visible only in the latter case.
            mBinding.tvSd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            mBinding.sdIndicator.isGone = true
            mBinding.viewPager.setCurrentItem(0, true)
        }

        fun checkSd() {
            mBinding.tvSd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            mBinding.sdIndicator.isGone = false
            mBinding.viewPager.setCurrentItem(1, true)
        }

        fun toCreditHistory() {
            jumpByLogin<CreditHistoryActivity>() {}
        }

        fun toMyDraws() {
            // Passes 3 under the "index" extra so WorksActivity receives which of its sections to
            // open.
            jumpByLogin<WorksActivity>("index" to 3) {}
        }

        fun toVip() {
            // The analytics event is sent on every tap, before jumpByLogin is called.
            sendTalkingDataEvent("Subscribe_button")
            jumpByLogin<VipActivity>() {}
        }
    }
}
