package com.melrodor.ai

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.melrodor.ai.ui.main.MainActivity
import com.norbevex.basal.model.UserBean
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the job tests share: the stand-in backend on this machine, settling the main looper, the app's own login. */
object Jobs {
    /** Starts the stand-in backend once per JVM and points the app at it, as the start command does. */
    fun backend() {
        if (System.getProperty("api.base.url") == null) {
            System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer().start(0)}/")
        }
    }

    /** Runs the main looper while the network answers come back and the screens' delays pass. */
    fun settle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Settles until done holds (answers come over the network, slower on a busy machine), for at most 30 s of looper
     * time, then runs what comes back without moving the clock for up to 30 s more.
     */
    fun settleUntil(done: () -> Boolean): Boolean {
        repeat(300) { if (done()) return true else settle(1) }
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return done()
    }

    /** The view and every view under it, in layout order. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    /** The shown text view under root that reads text. */
    fun text(root: View, text: String) = views(root).first { it is TextView && it.isShown && it.text.toString() == text }

    /** A later run: MainActivity logs the device in silently; returns it with the user stored. */
    fun signIn(): MainActivity {
        backend()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return main
    }

    /** Points the app's OSS upload settings at the stand-in (the SDK signs only with keys that are not empty). */
    fun oss() {
        MMKV.defaultMMKV().encode("ossEndpoint", BackendServer.origin)
        MMKV.defaultMMKV().encode("ossUrl", BackendServer.origin + "ipmdata/")
        MMKV.defaultMMKV().encode("ossAccessKeyId", "stand-in")
        MMKV.defaultMMKV().encode("ossAccessKeySecret", "stand-in")
    }

    /** The stored user as the app keeps it. */
    fun storedUser(): UserBean? = MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java)

    /** The stand-in backend's record of the stored user (tests may set VIP there, as an operator would). */
    fun backendUser(): MutableMap<String, Any> = BackendServer.usersByToken[storedUser()!!.token]!!

    /** The stand-in backend's store of the stored user (credits, lists, orders). */
    fun backendStore(): MutableMap<String, Any> =
        BackendServer.stores.getOrPut(backendUser()["userId"]) { HashMap() }
}
