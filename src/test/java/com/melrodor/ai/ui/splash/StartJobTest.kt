package com.melrodor.ai.ui.splash

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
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

/** Job 1: the launcher against the stand-in backend, first run and a later run. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    @Test
    fun firstRunAsksConsentThenGuideLaterRunReachesMainTabs() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        assertTrue(consent.findViewById<TextView>(R.id.text).text.contains("隐私政策"))
        consent.findViewById<TextView>(R.id.okBtn).performClick()
        settle()
        assertEquals(GuideActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        val next = shadowOf(later).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        assertEquals(5, menu.size())
        repeat(5) { assertNotNull(menu.getItem(it).icon) }
        assertEquals(5, main.findViewById<ViewPager2>(R.id.mainViewPager).adapter!!.itemCount)
    }
}
