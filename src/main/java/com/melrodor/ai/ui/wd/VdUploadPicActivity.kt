/*
 * Lets the user pick photos for an effect described by a WdIntentBean, upload them to object
 * storage and submit a generation task. Two tabs backed by two VdUploadPicFragment pages choose
 * one-photo or two-photo mode, and the pager position decides which fragment's imagesParam is read
 * and how many uploads run. Pressing the make button checks membership, then credit, then asks the
 * view model for task status. The status observer validates the selection and starts an upload
 * chain in which each uploadImgUrl result either triggers the next upload or submitTask, and the
 * result observer then opens the submit screen and finishes. images, uploadIndex and imgParams are
 * shared state that is reset before each chain.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVdUploadPicBinding
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVdVipGuideDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.WdIntentBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.TimeFormatUtils

class VdUploadPicActivity:BaseActivity<VdUploadPicViewModel,ActivityVdUploadPicBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vd_upload_pic)
    }

    /**
     * Set from the "configBean" extra in initView, where the non-null assertion throws if the
     * extra is absent; later read for id, picB and picNum.
     */
    private lateinit var bean: WdIntentBean
    /**
     * Position in images of the upload in progress; reset to 0 before each chain.
     */
    private var uploadIndex = 0
    val fragmentList= arrayListOf<VdUploadPicFragment>()
    /**
     * Copied from bean.picNum: the value 1 opens the one-photo tab, and any other value opens the
     * two-photo tab.
     */
    private var maxImageSelection = 1

    override fun initData() {
        // Reached after the make button calls getVdTaskStatus with loading shown, so every early
        // return below hides loading to avoid leaving the screen blocked.
        mViewModel.taskStatus.observe(this) { userTaskStatus ->
            if (userTaskStatus.processing){
                hideLoading()
                showCommonDialog(
                    SpannableString("上个任务正在生成中，请完成后提交"),
                    "确定", "取消",
                    listener = { isSure ->

                    })
                return@observe
            }
            val pair=if (mBinding.viewPager.currentItem==0){
                fragmentList[0].imagesParam
            }else{
                fragmentList[1].imagesParam
            }
            // The one-photo tab needs only the first image, while the two-photo tab needs both.
            if (mBinding.viewPager.currentItem==0){
                if (pair.first.isEmpty()){
                    showToast(this,"请选择图片")
                    hideLoading()
                    return@observe
                }
            }else{
                if (pair.first.isEmpty()){
                    showToast(this,"请选择图片")
                    hideLoading()
                    return@observe
                }else if (pair.second.isEmpty()){
                    showToast(this,"请选择图片")
                    hideLoading()
                    return@observe
                }
            }
            // images always holds both entries in this order, so in one-photo mode images[1] may
            // be an empty string; the result observer reads both.
            images.clear()
            images.add(pair.first)
            images.add(pair.second)
            uploadIndex = 0
            imgParams=""
            // Starts the chain, and each later step is driven by the uploadImgUrl observer.
            uploadImages(images[uploadIndex])
        }
        mViewModel.loadState.observe(this){
            hideLoading()
            showToast(this,it.errMessage)
        }
        mViewModel.result.observe(this){
            hideLoading()
            sendTalkingDataEvent("AI特效_详情页立即制作成功")
            // processing records the mode as 1 or 2 from the pager position, and oss and oss2
            // carry the two entries of images.
            val pairs:Array<Pair<String,Any>> = arrayOf(
                Pair("title",intent.getStringExtra("title")?:""),
                Pair("configBean", bean.copy(
                    processing = mBinding.viewPager.currentItem+1,
                    oss = images[0],
                    oss2 = images[1]
                ))
            )
            // A user who is not logged in is sent to login instead, and finish below runs in both
            // branches.
            if (!isLogin()){
                startActivity(Intent(this, LoginActivity::class.java))
            }else{
                // VipAnimeActivity is chosen only if the simple name of VdSubmitActivity equals
                // one of the two listed names; otherwise VdSubmitActivity is opened.
                val cls=if (VdSubmitActivity::class.java.simpleName=="VipActivity"||VdSubmitActivity::class.java.simpleName=="VipVideoActivity"){
                    VipAnimeActivity::class.java
                }else{
                    VdSubmitActivity::class.java
                }
                val intent=Intent(this,cls)
                intentValues(intent,pairs)
                startActivity(intent)
            }
            finish()
        }
        // Each returned URL has the storage host prefix stripped and is appended to imgParams,
        // comma-separated, so two uploads give "key1,key2".
        mViewModel.uploadImgUrl.observe(this){
            if (imgParams.isEmpty()){
                imgParams = it.replace("http://oss-bucket.example/","")
            }else{
                imgParams = imgParams +"," +    it.replace("http://oss-bucket.example/","")
            }
            loge("imgs=" + imgParams, TAG)
            // On the one-photo tab the task is submitted after the first upload; on the two-photo
            // tab it is submitted once the last entry is reached.
            if (uploadIndex == images.size - 1||mBinding.viewPager.currentItem==0) {
                mViewModel.submitTask(bean.id, imgParams)
            } else {
                uploadIndex += 1
                val oss2 = images[uploadIndex]
                // If the second entry equals bean.picB, which is the preset handed to the second
                // fragment, it is appended unchanged without uploading and the task is submitted.
                if (oss2 == bean.picB) {
                    imgParams = imgParams + "," + images[uploadIndex]
                    mViewModel.submitTask(bean.id, imgParams)
                } else {
                    uploadImages(images[uploadIndex])
                }
            }
        }
        // btnStatus is set by the page-change callback, and a disabled button is drawn at half
        // opacity.
        mViewModel.btnStatus.observe(this){
            mBinding.makeView.isEnabled = it
            mBinding.makeView.alpha = if (it) 1f else 0.5f
        }
    }

    /**
     * Both are cleared or overwritten before each upload chain in the taskStatus observer.
     */
    private val images=arrayListOf<String>()
    private var imgParams = ""
    override fun initView() {
        val tabTitles = arrayListOf(
            "上传1张照片",
            "上传2张照片"
        )
        bean = intent.getParcelableExtra("configBean")!!
        maxImageSelection = bean.picNum
        // Fragment 0 gets no preset image and fragment 1 gets bean.picB or an empty string;
        // createFragment returns these same instances.
        fragmentList.add(VdUploadPicFragment.newInstance(0, ""))
        fragmentList.add(VdUploadPicFragment.newInstance(1,bean.picB?:""))
        // The price is read from the "vdCoin" MMKV key, the same key the credit check compares
        // against.
        mBinding.tipsText.text =  "制作需开通会员 每次消耗${MMKVUtils.decodeInt("vdCoin")}积分"
        mBinding.titleText.text = intent.getStringExtra("title")
        mBinding.backView.setOnClickListener {
            finish()
        }
        // Stays disabled until a page selection reports a complete set of images.
        mBinding.makeView.isEnabled = false
        mBinding.makeView.setOnClickListener {
            // Non-members get a guide dialog; confirming opens the membership screen with type
            // "vd", or login if the user is not logged in.
            if (!isVip()){
                sendTalkingDataEvent("AI特效_会员弹窗")
                showVdVipGuideDialog{isSure->
                    if (isSure){
                        sendTalkingDataEvent("AI特效_会员弹窗开通会员点击")
                        val pairs:Array<Pair<String,Any>> = arrayOf(
                            Pair("type","vd")
                        )
                        if (!isLogin()){
                            startActivity(Intent(this, LoginActivity::class.java))
                        }else{
                            val cls=if (VipVideoActivity::class.java.simpleName=="VipActivity"||VipVideoActivity::class.java.simpleName=="VipVideoActivity"){
                                VipAnimeActivity::class.java
                            }else{
                                VipVideoActivity::class.java
                            }
                            val intent=Intent(this,cls)
                            intentValues(intent,pairs)
                            startActivity(intent)
                        }
                    }
                }
            }else{
                sendTalkingDataEvent("AI特效_详情页立即制作")
                if ((mViewModel.coinResult.get() as CoinBean?)?.credit?:0<MMKVUtils.decodeInt("vdCoin")){
                    // Confirming this dialog opens CoinBuyActivity with no extras for a logged-in
                    // user, and login otherwise.
                    showVipGuideDialog(true) { isSure ->
                        if (isSure) {
                            val pairs: Array<Pair<String, Any>> = arrayOf()
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                val cls =
                                    if (CoinBuyActivity::class.java.simpleName == "VipActivity" || CoinBuyActivity::class.java.simpleName == "VipVideoActivity") {
                                        VipAnimeActivity::class.java
                                    } else {
                                        CoinBuyActivity::class.java
                                    }
                                val intent = Intent(this, cls)
                                intentValues(intent, pairs)
                                startActivity(intent)
                            }
                        }
                    }
                }else{
                    // Loading is shown here and hidden by whichever observer handles the outcome.
                    showLoading()
                    mViewModel.getVdTaskStatus()
                }
            }
        }
        // Tabs are rebuilt with custom views, and the first tab's text starts selected to match
        // the listener's selected state.
        mBinding.tabLayout.removeAllTabs()
        tabTitles.forEachIndexed { index, item ->
            val tabView: View  = View.inflate(mBinding.tabLayout.context, R.layout.item_works_tab, null)
            val tabText = tabView.findViewById<TextView>(R.id.tv_title)
            tabText.text = item
            if (index==0){
                tabText.isSelected = true
            }
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(tabView))
        }
        mBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab==null) return
                // Tab selection drives the pager, while the pager callback selects the tab, so the
                // two stay in step.
                mBinding.viewPager.setCurrentItem(tab.position)
                val tabView = tab.customView
                val tabText = tabView?.findViewById<TextView>(R.id.tv_title)
                tabText?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                val tabText = tabView?.findViewById<TextView>(R.id.tv_title)
                tabText?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        mBinding.viewPager.adapter=object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                val tab=mBinding.tabLayout.getTabAt(position)
                tab?.select()
                // Button state is recomputed from the newly shown fragment: position 0 needs the
                // first image, and position 1 needs both.
                val pair=fragmentList[position].imagesParam
                if (position==0){
                    mViewModel.btnStatus.value=pair.first.isNotEmpty()
                }else{
                    mViewModel.btnStatus.value=pair.first.isNotEmpty()&&pair.second.isNotEmpty()
                }
            }
        })
        // The initial tab comes from maxImageSelection; the scroll position is posted so it
        // applies after layout, and the pager jumps there without animation.
        val tab=mBinding.tabLayout.getTabAt(if (maxImageSelection==1) 0 else 1)
        tab?.select()
        mBinding.tabLayout.post {
            mBinding.tabLayout.setScrollPosition(if (maxImageSelection == 1)0 else 1, 0f, true)
        }
        mBinding.viewPager.setCurrentItem(if (maxImageSelection == 1) 0 else 1, false)
        // The consent dialog appears each time initView runs, and refusing it finishes the
        // activity.
        showCommonDialog(
            SpannableString("请确保照片或视频已获得本人授权同意"),
            "同意", "拒绝",
            listener = { isSure ->
                if (!isSure){
                    finish()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the coin balance on every resume, so the credit check sees the balance after
        // the user returns from a purchase screen.
        mViewModel.getChanUserCoin()
    }
    fun uploadImages(path: String) {
        // Object key layout is ait2i/user/<yyyyMMdd>/<userId>/<epoch millis>.<ext>, with the
        // extension taken after the last dot of the path. Example: "a.jpg" ends in ".jpg".
        mViewModel.upLoadOss("ait2i/user/" + TimeFormatUtils.format("yyyyMMdd", System.currentTimeMillis())
            + "/" + MMKVUtils.decodeString("userId") + "/" + System.currentTimeMillis() + "." + path.substringAfterLast("."),path){
            // The trailing lambda hides loading on the UI thread and logs its argument; it does
            // not start another upload or a submit.
            runOnUiThread {
                hideLoading()
            }
            loge("osserro=" + it, TAG)
        }
    }

}
