/*
 * Tests the launcher by running SplashActivity twice in one test. On the first launch a consent
 * dialog is shown, and tapping its OK button leads to GuideActivity. The second launch shows no
 * dialog and starts MainActivity. The intent the splash started is used to build MainActivity, so
 * any extras the splash sets carry over. Each bottom-navigation tab is then selected in turn, and
 * its shown views must include content loaded from the backend.
 */
package com.melrodor.ai.ui.splash

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.Jobs.views
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrodor.ai.ui.guide.GuideActivity
import com.melrodor.ai.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1: the launcher against the stand-in backend, first run and a later run whose tabs fill from it. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    /**
     * `Jobs.backend()` runs once before the class's tests. JvmStatic exposes the companion
     * function as the static method that BeforeClass needs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    @Test
    fun firstRunAsksConsentThenGuideLaterRunReachesMainTabs() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The latest dialog right after setup is taken to be the consent dialog.
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        assertTrue(consent.findViewById<TextView>(R.id.text).text.contains("隐私政策"))
        consent.findViewById<TextView>(R.id.okBtn).performClick()
        settle()
        // Accepting consent on a first launch leads to the guide, not straight to the main screen.
        assertEquals(GuideActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // No consent tap happens here, so reaching MainActivity shows the earlier OK was kept
        // beyond the first activity instance.
        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        val next = shadowOf(later).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // Five menu items, each with an icon, and five pager pages give one page per tab.
        assertEquals(5, menu.size())
        repeat(5) { assertNotNull(menu.getItem(it).icon) }
        assertEquals(5, main.findViewById<ViewPager2>(R.id.mainViewPager).adapter!!.itemCount)
        // Each tab shows what the stand-in holds: photo effects, writing categories, lip-sync samples, gallery
        // categories, suggested questions.
        val shown = listOf(R.id.A1 to "老照片动起来", R.id.w1 to "职场办公", R.id.y1 to "", R.id.x1 to "风景",
            R.id.v1 to "如何写好一份周报？")
        for ((tab, text) in shown) {
            // Setting selectedItemId goes through the same selection listener a tap would trigger.
            main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
            settle()
            // Only shown views count, so text on a page that is not the current tab cannot pass
            // the check.
            val views = views(main.window.decorView).filter { it.isShown }
            // An empty text marks the y1 tab. That tab is checked for a shown list holding 4 items
            // rather than for a text. Every other tab needs a shown TextView with exactly that
            // text, and the text doubles as the failure message.
            if (text.isEmpty()) assertTrue(views.any { it is RecyclerView && it.adapter?.itemCount == 4 })
            else assertTrue(text, views.any { it is TextView && it.text.toString() == text })
        }
    }
}
