/*
 * Hosts the five main pages in a ViewPager2 with swiping turned off, so the page changes only
 * through bottom-navigation taps, the startup selection and the selIndex extra in onNewIntent.
 * Navigation taps also send analytics events. initView builds the fragment list, binds it to the
 * navigation and wires the floating button to WeChat customer service, then replays analytics
 * counters stored in mmkv and clears them later. initData registers observers that copy help
 * configuration into the shared AppViewModel and cache the user in mmkv, logs in by device id when
 * no account exists, and schedules a phone-binding prompt. onResume refreshes the user, and also
 * the help configuration until it has arrived.
 */
package com.melrodor.ai.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kwai.monitor.payload.TurboHelper
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.chat.DsChatFragment
import com.melrodor.ai.ui.creation.CreationFragment
import com.melrodor.ai.ui.draw.DrawFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.video.VideoFragment
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.wd.WdFragment
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendNoVipTalkingDataEvent
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.loadvideo.MD5
import com.melrodor.ai.utils.loadvideo.OnFloatingClickListener
import com.norbevex.basal.BaseApp
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melrodor.ai.utils.DeviceIdUtil
import com.melrodor.ai.utils.ChannelUtil
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Its starting value
     * of 0 makes the first press always fall outside the 2000 ms window.
     */
    private var exitTime: Long = 0
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main)
    }

    /**
     * The list order sets the page indices that the navigation listener hard-codes: 0 WdFragment,
     * 1 CreationFragment, 2 VideoFragment, 3 DrawFragment, 4 DsChatFragment.
     */
    var fragmentList: ArrayList<Fragment> = ArrayList()

    /*** 只在第一次点击时发送打点 */
    var clickDigital = false
    /**
     * These flags belong to this activity instance and are never saved, so a recreated activity
     * sends the first-display events again.
     */
    var clickCreation = false
    var clickDraw = false
    var clickVideo = false

    /**
     * Built lazily on first access, so the application-scoped instance is only looked up once
     * initData touches it.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    fun bindingVpNaviControl(
        activity: FragmentActivity,  //与viewpager2绑定的父组件生命周期
        vp: ViewPager2, //滑动切页控件
        navi: BottomNavigationView, //导航控件
        fragments: List<Fragment>,//承载viewPager2切页的数据
    ) {
        // The adapter returns the existing instances from the list instead of creating fragments,
        // and the item count follows the list size.
        vp.adapter = object : FragmentStateAdapter(activity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // With user swiping off, the pager and the navigation cannot drift apart, because only
        // this listener or explicit setCurrentItem calls move the page.
        vp.isUserInputEnabled = false

        // A null tint list shows the menu icons in their own drawable colours instead of the
        // navigation's tint.
        navi.itemIconTintList = null
        navi.setOnNavigationItemSelectedListener {
            // 这个方法当某item被点击时被回调
            // item 就是被点击的item
            when (it.itemId) {
                // The "_new" event is sent on every tap, while the older event is sent only on the
                // first tap, guarded by clickCreation.
                R.id.w1 -> {
                    //日志
                    sendNoVipTalkingDataEvent("Creation_page_display_new")
                    if (!clickCreation) {
                        clickCreation = true
                        sendTalkingDataEvent("Creation_page_display")
                    }
                    vp.setCurrentItem(1, false)
                }

                R.id.x1 -> {
                    sendNoVipTalkingDataEvent("AI_drawing_page_display")
                    if (!clickDraw) {
                        clickDraw = true
                        sendTalkingDataEvent("Painting_page_display")
                    }
                    vp.setCurrentItem(3, false)
                }

                R.id.y1 -> {
                    if (!clickVideo) {
                        clickVideo = true
                        sendTalkingDataEvent("Video_page_display")
                    }
                    vp.setCurrentItem(2, false)
                }

                // "AI特效展示" fires only when arriving from another page. Tapping A1 while already on
                // page 0 sends the other events but not this one.
                R.id.A1 -> {
                    sendNoVipTalkingDataEvent("Digital_human_page_display_new")
                    if (!clickDigital) {
                        clickDigital = true
                        sendTalkingDataEvent("Digital_human_page_display")
                    }
                    if (vp.currentItem != 0) {
                        sendTalkingDataEvent("AI特效展示")
                    }
                    vp.setCurrentItem(0, false)
                }
                // The chat-display event is skipped when page 4 is already showing, so repeated
                // taps count once.
                R.id.v1 -> {
                    if (vp.currentItem != 4) {
                        sendTalkingDataEvent("AI聊天页展示")
                    }
                    vp.setCurrentItem(4, false)

                }

                else -> {
                    // Any item id not handled above falls back to page 0.
                    vp.setCurrentItem(0, false)
                }
            }
            true //返回true，代表点击有效，导航栏的图标和标题改为点击后的样式
        }
    }


    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }

    override fun initData() {
        //查询悬浮信息配置
        mViewModel.helpInfo.observe(this) {
            appViewModel.helpAppResult.set(it)
        }
        //查询登录用户信息
        mViewModel.userResult.observe(this) {
            loge("it=$it")
            // On success the bean and its userId are cached. On failure userId becomes "-1" and
            // the default bean replaces any cached user, so readers of mmkv never see a stale
            // account.
            if (it.isSuccess) {
                mmkv.encode("userInfoBean", it.data)
                mmkv.encode("userId", it.data!!.userId.toString())
            } else {
                mmkv.encode("userId", "-1")
                mmkv.encode("userInfoBean", Constants.userDefBean)
            }
        }

        // Inside each branch the local val shadows the imported channel. If the lookup throws, an
        // empty string is stored under the channel key.
        if (channel == "toutiao") {
            //获取渠道标识
            val channel = try {
                ChannelUtil.getChannel(BaseApp.mBaseContext).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            //保存渠道标识到mmkv中
            mmkv.encode("ttchannel", channel)
        } else if (channel == "kuaishou") {
            //获取渠道标识
            val channel = try {
                TurboHelper.getChannel(BaseApp.mBaseContext).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            //保存渠道标识到mmkv中
            mmkv.encode("kschannel", channel)
        }
        //登录
        if (mmkv.decodeString("uniqueId", "")
                .isNullOrEmpty() || !isLogin()//如果未登录，或则无账号，进行设备号登录
        ) {
            // Appending the current milliseconds before hashing makes every login produce a
            // different MD5 id, even on the same device.
            var did = DeviceIdUtil.getDeviceId() + System.currentTimeMillis()
            did = MD5.getMD5(did)
            val oaid = mmkv.decodeString("mOaid", "") ?: ""
            val ua = mmkv.decodeString("mUA") ?: ""
            mViewModel.useDidLogin(did, oaid, ua)
        }
        // The emitted value is ignored. Any emission repeats the same device-id login as above.
        appViewModel.resetDid.observe(this) {
            var did = DeviceIdUtil.getDeviceId() + System.currentTimeMillis()
            did = MD5.getMD5(did)
            val oaid = mmkv.decodeString("mOaid", "") ?: ""
            val ua = mmkv.decodeString("mUA") ?: ""
            mViewModel.useDidLogin(did, oaid, ua)
        }
        // Runs 3000 ms after initData. The isFinishing check keeps the dialog from being shown on
        // an activity that is closing.
        Handler().postDelayed(Runnable {
            if (isVip() && !isBindPhone()) {
                if (isFinishing) {
                    return@Runnable
                }
                showCommonDialog(
                    SpannableString("为防止用户信息丢失，请绑定手机号"),
                    "绑定",
                    "下次绑定"
                ) {
                    // it is true only for the confirm button ("绑定"). "下次绑定" just dismisses the
                    // dialog.
                    if (it) {
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            // 会员页统一跳转到 VipAnimeActivity
                            val target = if (LoginActivity::class.java.simpleName == "VipActivity"
                                || LoginActivity::class.java.simpleName == "VipVideoActivity"
                            ) VipAnimeActivity::class.java else LoginActivity::class.java
                            val intent = Intent(this, target)
                            intentValues(intent, emptyArray<Pair<String, Any?>>())
                            startActivity(intent)
                        }
                    }
                }
            }
        }, 3000L)

        // Reports activation on every initData, using the stored oaid and user agent or empty
        // strings when they are missing.
        mViewModel.submitAppActivate(
            mmkv.decodeString("mOaid", "") ?: "",
            mmkv.decodeString("mUA") ?: ""
        )
    }

    override fun initView() {

        mBinding.apply {
            fragmentList.add(WdFragment()) //我的
            fragmentList.add(CreationFragment()) //AI创作
            fragmentList.add(VideoFragment()) //AI视频
            fragmentList.add(DrawFragment()) //AI绘画
            fragmentList.add(DsChatFragment())//AI智能

            bindingVpNaviControl(this@MainActivity, mainViewPager, bottomNavigation, fragmentList)
            // A limit of 5 covers all five pages, so after they are created none of them is
            // destroyed when switching tabs.
            mainViewPager.offscreenPageLimit = 5
            /**
             * AI悬浮按钮
             */
            floatingServiceView.setOnFloatingClickListener(object : OnFloatingClickListener {
                override fun onClickView() {
                    //1、获取WXAPI
                    val api: IWXAPI =
                        WXAPIFactory.createWXAPI(this@MainActivity, Constants.WX_APP_ID)
                    // Clients whose WeChat API level is too low for the customer-service request
                    // are sent to the same URL through an ACTION_VIEW intent instead.
                    if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                        //判断api是否支持拉起客服功能
                        //2、构建Req
                        val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
                        req.corpId = "YOUR_CORP_ID";//企业ID
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";//客服URL
                        //3、调用api接口，拉起客服页面
                        api.sendReq(req)
                    } else {
                        val uri = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                        val intent = Intent("android.intent.action.VIEW", uri);
                        // NEW_TASK lets the browser or WeChat open in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            })
        }
        // Opens on page 2 (VideoFragment). Setting selectedItemId also runs the navigation
        // listener, which sends Video_page_display and sets clickVideo.
        mBinding.mainViewPager.setCurrentItem(2, false)
        mBinding.bottomNavigation.selectedItemId = R.id.y1
        //发送打点
        val warmTipsCount = mmkv.decodeInt("Display_of_warm_tips", 0)
        if (warmTipsCount >= 1) {
            for (i in 1..warmTipsCount) {
                sendTalkingDataEvent("Display_of_warm_tips")
            }
        }
        val tipsDisagreeCount = mmkv.decodeInt("Tips_disagree", 0)
        if (tipsDisagreeCount >= 1) {
            for (i in 1..tipsDisagreeCount) {
                sendTalkingDataEvent("Tips_disagree")
            }
        }

        val warmReminderAgreeCount = mmkv.decodeInt("Warm_reminder_Agree", 0)
        if (warmReminderAgreeCount >= 1) {
            for (i in 1..warmReminderAgreeCount) {
                sendTalkingDataEvent("Warm_reminder_Agree")
            }
        }
        // All three counters are reset to 0 after 1000 ms, so the next launch does not send the
        // same events again.
        Handler().postDelayed({
            mmkv.encode("Display_of_warm_tips", 0)
            mmkv.encode("Tips_disagree", 0)
            mmkv.encode("Warm_reminder_Agree", 0)
        }, 1000)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back press shows a toast and records the time; a second press within 2000 ms exits.
        // Example: presses at 10000 and 11500 ms differ by 1500, so the app exits; a third press
        // at 14000 ms after a toast at 11500 differs by 2500 and only shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                // Goes to the home screen first, then exitProcess(0) ends the whole process, not
                // just this activity.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                exitProcess(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra both give -1, which leaves the current page unchanged.
        val selIndex = intent?.getIntExtra("selIndex", -1) ?: -1
        if (selIndex != -1) {
            mBinding.mainViewPager.setCurrentItem(selIndex, false)
            // The nav items are in page order, so item selIndex is the page's own.
            mBinding.bottomNavigation.setSelectedItemId(mBinding.bottomNavigation.menu.getItem(selIndex).itemId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The user is re-fetched on every resume. The userResult observer in initData then
        // refreshes the mmkv cache.
        mViewModel.getUserInfo()

        // Help configuration is requested only while helpAppResult.get() returns null, meaning
        // until a result has reached the observer in initData.
        if (appViewModel.helpAppResult.get() == null) {
            mViewModel.requestHelpInfo()
        }
    }
}
