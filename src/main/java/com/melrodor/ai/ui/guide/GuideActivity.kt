/*
 * Runs the welcome guide screen: the view model drives the pager index and supplies login results,
 * which the activity stores in mmkv. initData sets up two observers and requests goods data right
 * away. A one-second delayed task then logs in with a device-based id when needed and reports app
 * activation, unless the activity is already finishing. When the page index reaches 5, control
 * passes to GuideSecondActivity. Leaving the app takes two back presses within two seconds.
 */
package com.melrodor.ai.ui.guide

import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityGuideBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.loadvideo.MD5
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.melrodor.ai.utils.DeviceIdUtil
import kotlin.system.exitProcess

class GuideActivity : BaseActivity<GuideViewModel, ActivityGuideBinding>()  {

    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private var exitTime: Long = 0

    override fun getDataBindingConfig(): DataBindingConfig {
        //DataBindingConfig绑定布局
        return DataBindingConfig(R.layout.activity_guide)

    }

    override fun initData() {
        /**
         * 引导页索引变化：未到末页时翻页，否则进入下一个引导页
         */
        mViewModel.vpIndex.observe(this){
            // An index of 5 or more ends this guide, and finish() removes it so that back cannot
            // return here.
            if(it<5) {
                mBinding.guideViewPager.setCurrentItem(it, true)
            }else{
                var intent = Intent(this, GuideSecondActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        mViewModel.userResult.observe(this){
            loge("it="+it)
            // A failed login still writes userId "-1" and the default bean, so both keys are set
            // either way.
            if(it.isSuccess){
                mmkv.encode("userInfoBean", it.data)
                // On success the data must be non-null; it is stored both as a bean and as a
                // userId string.
                mmkv.encode("userId",it.data!!.userId.toString())
            }else{
                mmkv.encode("userId","-1")
                mmkv.encode("userInfoBean", Constants.userDefBean)
            }
        }

        Handler().postDelayed({
            // Skips the login and activation work if the activity already left, for example after
            // the index reached 5 within that second.
            if (isFinishing) return@postDelayed
            var uniqueId = mmkv.decodeString("uniqueId","")
            if(uniqueId.isNullOrEmpty() || !isLogin()) {
                //设备首次开启app 或为未登录状态，用设备标识登录
                mViewModel.useDidLogin(
                    MD5.getMD5(
                        DeviceIdUtil.getDeviceId()+System.currentTimeMillis()),
                    mmkv.decodeString("mOaid", "")?:"",
                    mmkv.decodeString("mUA")?:""
                )
            }

            mViewModel.submitAppActivate(
                mmkv.decodeString("mOaid", "")?:"",
                mmkv.decodeString("mUA")?:""
            )
        }, 1000)


        mViewModel.getGoodsDatas()

        sendTalkingDataEvent("Welcome_page_display")
    }

    override fun initView() {
        mBinding.run {
            guideViewPager.adapter = object : FragmentStateAdapter(this@GuideActivity) {
                override fun getItemCount(): Int {
                    return 1
                }

                override fun createFragment(position: Int): Fragment {
                    return GuideFragment.newInstance(position)
                }
            }
            guideViewPager.offscreenPageLimit = 1
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        //退出
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

            // Example: with exitTime 0, a press at 10000 ms gives a gap over 2000, so the toast
            // shows and exitTime becomes 10000; a press at 11500 gives a gap of 1500, which goes
            // home and ends the process.
            if (System.currentTimeMillis() - exitTime > 2000) {

                showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis();

            } else {

                val intent = Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                exitProcess(0);

            }
            // Consumes the back press so the default handling does not finish the activity.
            return true;
        }

        return super.onKeyDown(keyCode, event)
    }



}
