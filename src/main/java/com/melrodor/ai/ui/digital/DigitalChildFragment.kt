/*
 * Shows one category's list of digital-person entries with pull-to-refresh and load-more, and
 * places a single feed ad inside that list. The category id arrives through newInstance arguments
 * and is copied into the view model in initView; every refresh or page load goes through
 * getDigitalChildList. Each successful first-page load emits true on resultLoad, which destroys
 * the previous ad and requests a new one. Once an ad loads, it is rendered and handed to the
 * adapter, and a placeholder entry marks its row in the list. Tapping an item sends an analytics
 * event, then opens the chat screen, or the login screen when the user is not logged in.
 */
package com.melrodor.ai.ui.digital

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentDigitalChildBinding
import com.melrodor.ai.adapter.DigitalChildAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.TTAdManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.utils.logd
import com.calleza.ai.BR
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DigitalChildFragment : BaseFragment<DigitalChildViewModel, FragmentDigitalChildBinding>() {
    /**
     * Holds the most recently loaded feed ad. It is destroyed before a replacement is requested
     * and again when the view is destroyed.
     */
    private var mFeedAd: TTNativeExpressAd? = null//ttad

    private val adapter: DigitalChildAdapter by lazy {
        DigitalChildAdapter(mActivity).apply {
            // The analytics event is sent on every tap, logged in or not. A logged-out user is
            // sent to login, and the tapped bean is not passed along.
            setOnItemClickListener { view, bean, position ->
                sendTalkingDataEvent("Digital_person_chat")
                // The tapped bean travels to the next screen as an extra under the key
                // "digitalBean", written by intentValues.
                val data = arrayOf("digitalBean" to bean)
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    val clazz = if (DigitalChatActivity::class.java.simpleName == "VipActivity" || DigitalChatActivity::class.java.simpleName == "VipVideoActivity") {
                        VipAnimeActivity::class.java
                    } else {
                        DigitalChatActivity::class.java
                    }
                    val intent = Intent(requireContext(), clazz)
                    intentValues(intent, data)
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(cId: Int) = DigitalChildFragment().apply {
            arguments = Bundle().apply {
                putInt("categoryId", cId)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_digital_child, BR.vm, mViewModel)
            .addBindingParam(BR.state, object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getDigitalChildList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDigitalChildList(false)
                }

            }).addBindingParam(BR.adapter, adapter)
    }

    override fun initView() {
        arguments?.let {
            // Without arguments, the view model keeps its default category of -1.
            mViewModel.categoryId.set(it.getInt("categoryId"))
        }
    }

    override fun initData() {
        mViewModel.getDigitalChildList(true)
        // resultLoad carries the refresh flag of each successful request. Only a first-page load
        // therefore replaces the ad, while load-more results (false) leave the current ad in
        // place.
        mViewModel.resultLoad.observe(this) {
            if (it) {
                mFeedAd?.destroy()
                loadAd()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mFeedAd?.destroy()
    }

    private fun loadAd() {
        // When canLoadAd() returns false, no ad is requested and the list gets no placeholder.
        if (TTAdManager.canLoadAd()) {
            val ttAdSdk = TTAdSdk.getAdManager()
            // 创建 TTAdNative 对象，用于调用广告请求接口
            val mTTAdNative = ttAdSdk.createAdNative(mActivity)
            val listener: TTAdNative.NativeExpressAdListener =
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String) {
                        logd("feed load fail, errCode: $code, errMsg: $message", TAG)
                    }

                    // Only the first returned ad is used. render is called on it before showFeedAd
                    // attaches listeners and places it in the list.
                    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                        if (ads.isEmpty()) {
                            logd("feed load success, but list is null", TAG)
                            return
                        }
                        logd("feed load success", TAG)
                        mFeedAd = ads[0]
                        mFeedAd?.render() // 调用render方法开始渲染广告
                        showFeedAd()
                    }
                }

            // Requests one express ad with an accepted size of 375 by 120, using the slot id from
            // Constants.
            mTTAdNative.loadNativeExpressAd(
                AdSlot.Builder()
                    .setCodeId(Constants.TTAD_INFO_SECOND_ID)
                    .setExpressViewAcceptedSize(375f, 120f)
                    .setAdCount(1)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build(),
                listener
            )
        }
    }

    private fun showFeedAd() {
        if (mFeedAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        val listener: TTNativeExpressAd.ExpressAdInteractionListener =
            object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    logd("onAdClicked")
                }

                override fun onAdShow(view: View, type: Int) {
                    logd("onAdShow")
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                    logd("onRenderFail")
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    logd("onRenderSuccess")
                }
            }
        mFeedAd?.setExpressInteractionListener(listener)
        mFeedAd?.setDislikeCallback(
            mActivity,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    // Disliking the ad removes its placeholder row, so the list is resubmitted
                    // without the ad entry.
                    removeAdPlaceholder(adapter.currentList) {
                        adapter.submitList(it)
                    }
                }

                override fun onCancel() {
                }

                fun onRefuse() {
                }
            })

        adapter.setTTAd(mFeedAd!!.expressAdView)

        // An earlier placeholder is removed first, so a repeated refresh does not add a second ad
        // row next to the old one.
        removeAdPlaceholder(adapter.currentList) {
            // The placeholder goes at index 3 (the fourth row) when the list has more than three
            // items, and otherwise at the end. For example, with 10 items it lands at index 3, and
            // with 2 items at index 2.
            val adIndex = if (it.size > 3) 3 else it.size
            // The title "ad" marks the placeholder; removeAdPlaceholder finds it by this title.
            it.add(adIndex, DigitalListBean(0, "ad", "", "", "", ArrayList()))
            adapter.submitList(it)
        }
    }

    // Removes the first "ad" placeholder entry from a copy of the list and hands the copy on
    private fun removeAdPlaceholder(
        oldList: List<DigitalListBean>, next: (MutableList<DigitalListBean>) -> Unit = {}
    ) {
        // -1 means no placeholder has been found yet.
        var removeIndex = -1
        // The method works on a copy, so the adapter's current list is never changed in place
        // before submitList receives the new one.
        oldList.toMutableList().let { list ->
            list.forEachIndexed { index, item ->
                if (removeIndex == -1 && item.title == "ad") {
                    removeIndex = index
                    // This return only ends the current iteration. The -1 check stops later "ad"
                    // entries from overwriting the index, so for [x, ad, y, ad] only index 1 is
                    // removed.
                    return@forEachIndexed
                }
            }
            if (removeIndex != -1) list.removeAt(removeIndex)
            // next runs even when nothing was removed, in which case it receives an unchanged
            // copy.
            next(list)
        }
    }

}
