/*
 * Shows the about screen with a back button and a registration number chosen by the running
 * package name. It also has a gesture gated by tap count: tapping the version text counts clickNum
 * down from 5. Once it reaches zero, a long press on the app name toasts the channel values. On
 * channels whose name contains "toutiao", that long press also sends registration, purchase and
 * custom events through the AppLog SDK and copies the device's ANDROID_ID to the clipboard.
 */
package com.melrodor.ai.ui.mine

import android.provider.Settings
import com.bytedance.applog.AppLog
import com.bytedance.applog.game.GameReportHelper
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityAboutBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.realChannel
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.channel
import org.json.JSONException
import org.json.JSONObject

// 关于
class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {
    /**
     * Taps left before the long press on the app name does anything. Further taps push it below
     * zero, which still counts as unlocked, since only clickNum > 0 is checked.
     */
    private var clickNum = 5
    /**
     * DataBinding配置
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_about)
    }

    override fun initView() {
        mBinding.run {
            tvIcp.text = if (appPackageName == "com.ldxx.smartdy") "粤ICP备13072019号-14A" else "粤ICP备13072019号-13A"
            btnBack.setOnClickListener {
                finish()
            }
            tvVersion.setOnClickListener { clickNum-- }
            tvAppName.setOnLongClickListener {
                // Starting from 5, the fifth tap on the version text brings clickNum to 0, and the
                // next long press gets past this check. Every branch returns false, so the long
                // press is never consumed.
                if (clickNum > 0) return@setOnLongClickListener false
                showToast(this@AboutActivity, channel + "--" + realChannel + "--" + Constants.VOLCANO_APP_ID)
                if (channel.contains("toutiao")){
                    GameReportHelper.onEventRegister("phone", true)
                    GameReportHelper.onEventPurchase("vip", "vip", "1", 1, "wechat", "¥", true,  1);
                    val obj = JSONObject()
                    try {
                        obj.put("origin_event", "purchase")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    AppLog.onEventV3("game_addiction", obj)
                    //获取设备唯一ID
                    try {
                        val androidId =
                            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        // A null id is copied as an empty string.
                        copyContent(androidId ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return@setOnLongClickListener false
            }

            viewEmpty.setOnClickListener {  }
        }
    }

    override fun initData() {

    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

}
