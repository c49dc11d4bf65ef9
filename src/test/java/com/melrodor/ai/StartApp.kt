/*
 * Runs the start flow as a single Robolectric test with native graphics. It starts BackendServer
 * on the port from the backend.port property, or on any free port when that property is unset, and
 * sets api.base.url to it before any activity is built. Each screen is first settled with looper
 * time, then its visible texts are printed and its window is drawn to a PNG. If the splash screen
 * shows a dialog, its OK button is clicked, and the activity that click starts is rebuilt from the
 * recorded intent and shown the same way.
 */
package com.melrodor.ai

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.calleza.ai.R
import com.melrodor.ai.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the stand-in backend, boots ChatAIApp and the launcher under Robolectric,
 * and prints what the screen shows, then agrees to the privacy terms and prints the next screen.
 * PNGs of the windows go to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Depth-first walk; a hidden view returns at once, so nothing under it is printed either.
     */
    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(title: String, root: View, png: String) {
        val out = mutableListOf<String>()
        texts(root, out)
        println("== $title ==")
        out.forEach { println("  $it") }
        // A window that was never laid out has zero size, and createBitmap would throw, so only
        // its texts are printed then.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start").mkdirs()
            File("target/start/$png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * Forty rounds of 100 ms looper time, with short real sleeps so answers from network threads
     * can arrive between rounds.
     */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun start() {
        val port = BackendServer().start(Integer.getInteger("backend.port", 0))
        // Set before the splash screen is built, as Jobs.backend does for the other tests.
        System.setProperty("api.base.url", "http://127.0.0.1:$port/")
        println("backend stand-in on http://127.0.0.1:$port/")
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        show(splash.javaClass.simpleName, splash.window.decorView, "1-launcher.png")
        // With no dialog, or no activity started after the click, the test ends after printing
        // what it has.
        val dialog = ShadowDialog.getLatestDialog() ?: return
        show("dialog", dialog.window!!.decorView, "2-dialog.png")
        dialog.findViewById<View>(R.id.okBtn).performClick()
        settle()
        val next = shadowOf(splash).nextStartedActivity ?: return
        // The recorded intent is passed to buildActivity so the next screen gets the same extras
        // it would have received.
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        settle()
        show(activity.javaClass.simpleName, activity.window.decorView, "3-next.png")
    }
}
