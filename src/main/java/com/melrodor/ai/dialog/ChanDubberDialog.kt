/*
 * A 560 dp bottom dialog with one tab and one ViewPager2 page per entry in pages; each page is a
 * ChanDubberFragment for that entry's id. Confirm reads the voice config from the page on screen
 * and passes it on only when both the page and a config exist. The dialog closes either way.
 */
package com.melrodor.ai.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogChanDubberBinding
import com.melrodor.ai.ui.chan.ChanDubberFragment
import com.melrodor.ai.utils.initCategoryTabAndVp
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.utils.ScreenUtils

/**
 * Picks a voice: the user's own voice (category -2) and one ChanDubberFragment page per category;
 * confirm hands the voice chosen on the shown page to confirm.
 */
class ChanDubberDialog(
    pActivity: FragmentActivity,
    private val categories: ArrayList<CategoryBean>,
    private val confirm: (DubberListState) -> Unit,
) : BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(560f), -1) {

    private val pages by lazy {
        // With categories of ids 3 and 5, pages holds ids -2, 3 and 5. Tab 0 is fixed, and tab i
        // shows categories[i - 1].
        listOf(CategoryBean(-2, "我的配音")) + categories
    }

    override fun canclable() = true

    override fun getLayoutId() = R.layout.dialog_chan_dubber

    override fun initDialogView() {
        binding<DialogChanDubberBinding> {
            // The adapter is bound to the dialog, so its pages live in childFragmentManager, which
            // is where confirm looks them up.
            initCategoryTabAndVp(tabLayout, viewPager, pages, object : FragmentStateAdapter(this@ChanDubberDialog) {
                override fun getItemCount() = pages.size

                override fun createFragment(position: Int) = ChanDubberFragment.newInstance(pages[position].id)
            })
            btnClose.setOnClickListener { dismiss() }
            btnConfirm.setOnClickListener {
                // FragmentStateAdapter tags each page "f" + its position.
                (childFragmentManager.findFragmentByTag("f${viewPager.currentItem}") as ChanDubberFragment?)?.getDubberConfig()?.let(confirm)
                dismiss()
            }
        }
    }
}
