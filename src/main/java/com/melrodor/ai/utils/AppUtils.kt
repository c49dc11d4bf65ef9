package com.melrodor.ai.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.bytedance.applog.AppLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.melrodor.ai.adapter.magic.CreationTabAdapter
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.hasLogin
import com.norbevex.basal.base.hasVip
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.loge
import com.tendcloud.tenddata.TalkingDataSDK
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.json.JSONObject
import java.io.File
import kotlin.random.Random

/** Puts each pair into intent as an extra and returns it. */
fun intentValues(intent: Intent, pairs: Array<out Pair<String, Any?>>): Intent = intent.putExtras(bundleOf(*pairs))

/** An intent for cls with the extras; both VIP pages open VipAnimeActivity instead. */
fun Context.pageIntent(cls: Class<*>, pairs: Array<out Pair<String, Any?>>): Intent {
    val target = if (cls.simpleName == "VipActivity" || cls.simpleName == "VipVideoActivity") VipAnimeActivity::class.java else cls
    return intentValues(Intent(this, target), pairs)
}

/** Starts cls as pageIntent builds it. */
@PublishedApi
internal fun Context.openPage(cls: Class<*>, pairs: Array<out Pair<String, Any?>>) = startActivity(pageIntent(cls, pairs))

/** Opens cls as openPage does when someone is logged in, otherwise LoginActivity. */
@PublishedApi
internal fun Context.openByLogin(cls: Class<*>, pairs: Array<out Pair<String, Any?>>) =
    if (hasLogin()) openPage(cls, pairs) else startActivity(Intent(this, LoginActivity::class.java))

inline fun <reified A : Activity> Context.intentValues(vararg pairs: Pair<String, Any?>) = openPage(A::class.java, pairs)

inline fun <reified A : Activity> Fragment.intentValues(vararg pairs: Pair<String, Any?>) =
    requireContext().openPage(A::class.java, pairs)

fun Fragment.intentValues(cls: Class<out Activity>) = requireContext().openPage(cls, emptyArray())

inline fun <reified A : Activity> Context.startActivity(vararg pairs: Pair<String, Any?>) = openPage(A::class.java, pairs)

inline fun <reified A : Activity> Fragment.startActivity(vararg pairs: Pair<String, Any?>) =
    requireContext().openPage(A::class.java, pairs)

/** Opens A (LoginActivity while nobody is logged in), then runs after. */
inline fun <reified A : Activity> Context.jumpByLogin(vararg pairs: Pair<String, Any?>, after: () -> Unit) {
    openByLogin(A::class.java, pairs)
    after()
}

inline fun <reified A : Activity> Fragment.jumpByLogin(vararg pairs: Pair<String, Any?>, after: () -> Unit) {
    requireContext().openByLogin(A::class.java, pairs)
    after()
}

/** Errors arrive as "code,message"; code 402 means the action needs VIP (or more credits). */
fun String.needShowVipDialog() = substringBefore(",") == "402"

/** VIP is paid in credits when the credit config names a VIP price ("vipCoin", saved at start). */
fun isCoinVip() = MMKVUtils.decodeInt("vipCoin") > 0

/** KOC builds: VIP is sold through an advisor's activation code (WxDialog). */
fun isCdkChannel() = channel == "daren"

/** The ad sub-channel read at start on toutiao / kuaishou builds, otherwise the build's channel. */
fun getRealChannel(): String {
    val sub = when (channel) {
        "toutiao" -> MMKVUtils.decodeString("ttchannel")
        "kuaishou" -> MMKVUtils.decodeString("kschannel")
        else -> null
    }
    return if (sub.isNullOrEmpty()) channel else sub
}

val realChannel: String
    @JvmName("realChannelValue") get() = getRealChannel()

/**
 * Runs allGranted once every permission is granted. When some are missing, msg says why first,
 * and agreeing asks for them.
 */
fun checkXXPermission(activity: Activity, msg: String, permissions: Array<String>, allGranted: () -> Unit) {
    if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) return allGranted()
    activity.showTipsDialog(SpannableString(msg)) { agree ->
        if (agree) XXPermissions.with(activity).permission(*permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (all) allGranted()
            }
        })
    }
}

fun checkXXPermission(activity: Activity, msg: String, permission: String, allGranted: () -> Unit) =
    checkXXPermission(activity, msg, arrayOf(permission), allGranted)

fun sendTalkingDataEvent(event: String) = TalkingDataSDK.onEvent(BaseApp.mBaseContext, event, null)

fun sendNoVipTalkingDataEvent(event: String) {
    if (!hasVip()) sendTalkingDataEvent(event)
}

/** Reports a key behaviour of userId (type 1: contacting an advisor) to the conversion SDK. */
fun sendKeyBehaviorsEvent(userId: String, type: Int) =
    AppLog.onEventV3("key_behaviors", JSONObject().put("user_id", userId).put("type", type))

fun copyContent(content: String) {
    val cm = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("label", content))
}

/**
 * Hands the media file's duration (ms), title (its file name when it has none), MIME subtype and
 * size (whole MB) to resultInfo; zeros when the file can't be read.
 */
fun getPathInfo(context: Context, path: String, resultInfo: (Long, String, String, Long) -> Unit) {
    val file = File(path)
    if (!file.exists()) showToast(context, "文件不存在")
    val retriever = MediaMetadataRetriever()
    val info = try {
        retriever.setDataSource(file.absolutePath)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        val title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE).orEmpty()
        val type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE).orEmpty()
        Triple(time, title.ifEmpty { file.name }, type.substringAfterLast("/"))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        retriever.release()
    }
    if (info == null) resultInfo(0, "", "", 0)
    else resultInfo(info.first, info.second, info.third, file.length() / 1024 / 1024)
}

/** A random index in [0, size). */
fun getRandomIndex(size: Int) = Random.nextInt(size)

/** Shows list's titles as tabs on tl over the pages of adapter on vp; each follows the other. */
fun initCategoryTabAndVp(tl: MagicIndicator, vp: ViewPager2, list: List<CategoryBean>, adapter: FragmentStateAdapter) {
    vp.adapter = adapter
    tl.navigator = CommonNavigator(tl.context).apply {
        this.adapter = CreationTabAdapter(ArrayList(list)).apply { clickItem = { index, _ -> vp.currentItem = index } }
    }
    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = tl.onPageSelected(position)
    })
}

/** Pulses view down to scale and back, duration ms a breath, for as long as it lives. */
fun startBreathingAnim(view: View, scale: Float = 0.9f, duration: Long = 1000) {
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale, 1f)
    ).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        start()
    }
}

/** Starts the one-click login SDK; its answer is only logged. */
fun Jginit(context: Context) = JVerificationInterface.init(context) { code, msg -> loge("init code=$code msg=$msg", "JG") }

/** 1 when one-click carrier login can be used here, else 0. */
fun JgCheck(context: Context) = if (JVerificationInterface.checkVerifyEnable(context)) 1 else 0

/** One-click login; result gets (code, token or message, operator), code 6000 being success. */
fun JgFastLogin(context: Context, result: (Int, String, String) -> Unit) =
    JVerificationInterface.loginAuth(context) { code, content, operator -> result(code, content, operator) }

/** Hands the downloaded APK at path to the system installer. */
fun installApp(context: Context, path: String) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
    context.startActivity(
        Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )
}
