/*
 * Holds screen state for goods listings, VIP and user info, activation codes and WeChat or Alipay
 * payment, and fills observable holders from repository calls. Each fetch method starts a
 * coroutine through launchUI, builds a new PoiModelRepository, and hands request three lambdas:
 * the loader, a success lambda that writes the result into one holder, and an empty error lambda,
 * so no holder is written here on failure. Views observe the holders. No call order is needed, but
 * getCommoditiesData and begGetCommoditiesData both write begHomeGoodsCommodities, so the result
 * that lands last is what observers see.
 */
package com.melrodor.ai.dialog

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CodeState
import com.norbevex.basal.model.GoodsBean
import com.norbevex.basal.model.GoodsClassificationsData
import com.norbevex.basal.model.GoodsCommoditiesData
import com.norbevex.basal.model.GoodsDTO
import com.norbevex.basal.model.GoodsImageData
import com.norbevex.basal.model.LiveBroadcast
import com.norbevex.basal.model.LoginBean
import com.norbevex.basal.model.SalesClassificationBean
import com.norbevex.basal.model.ToolsFunctionData
import com.norbevex.basal.model.WeChatPayBean
import com.norbevex.basal.reform.State

class ComposeDataViewModel : BaseViewModel() {
    /**
     * Data-binding flags that start false, so bound views render a known state before anything
     * sets them.
     */
    var memberIsMorePay: ObservableField<Boolean> = ObservableField<Boolean>(false)
    var memberIsWechatPay: ObservableField<Boolean> = ObservableField<Boolean>(false)
    var goodsList: State<List<GoodsDTO>> = State()
    val selGoods: State<GoodsDTO> = State()
    /**
     * Starts as zeros and an empty string rather than empty, so readers of prices have a value
     * before the first update.
     */
    val prices: State<Triple<Int, Int, String>> = State(Triple(0, 0, ""))
    var liveBroadcast: State<LiveBroadcast> = State()

    var isVip: State<Boolean> = State(false)
    var userUrl: State<String> = State()
    var userName: State<String> = State()
    var vipExpireDate: State<String> = State()
    var newTime: State<String> = State()
    var persons: State<String> = State()
    var goodNums: State<String> = State()
    var moneys: State<String> = State()
    var makeMoney: State<String> = State()
    var searchContent: State<String> = State()

    /**
     * Each lazy holder is created on first access; Kotlin's default lazy is synchronized, so
     * concurrent first reads get the same instance.
     */
    val homeGoodsClassifications: MutableLiveData<List<GoodsClassificationsData>> by lazy {
        MutableLiveData()
    }

    val homeGoodsCommodities: MutableLiveData<List<GoodsCommoditiesData>> by lazy {
        MutableLiveData()
    }

    val begHomeGoodsCommodities: MutableLiveData<List<GoodsCommoditiesData>> by lazy {
        MutableLiveData()
    }

    val salesClassifications: MutableLiveData<List<SalesClassificationBean>> by lazy {
        MutableLiveData()
    }

    val queryVipGoods: MutableLiveData<GoodsBean> by lazy {
        MutableLiveData()
    }

    val selectUserInfo: MutableResult<LoginBean> by lazy {
        MutableResult<LoginBean>()
    }
    val wechatPayData: MutableLiveData<WeChatPayBean> by lazy {
        MutableLiveData()
    }

    val aliPayData: MutableLiveData<AliPayBean> by lazy {
        MutableLiveData()
    }

    /**
     * The empty default goodId is passed through unchanged; on success the bean replaces
     * aliPayData's value on the main-thread scope launchUI provides.
     */
    fun aliInfo(goodId: String = "") {
        launchUI {
            request({
                PoiModelRepository().getAliPayInfo(goodId = goodId)
            }, {
                aliPayData.value = it
            }, { })
        }
    }
    val useJhmCode: MutableLiveData<CodeState> by lazy {
        MutableLiveData()
    }
    var testList: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    var homeDataList: MutableLiveData<List<GoodsCommoditiesData>> =
        MutableLiveData<List<GoodsCommoditiesData>>()
    var homeImgList: MutableLiveData<List<GoodsImageData>> = MutableLiveData<List<GoodsImageData>>()
    var titleName: MutableLiveData<String> = MutableLiveData<String>()
    var toolsFunctionList: State<List<ToolsFunctionData>> =
        State<List<ToolsFunctionData>>()
    var isSearchSc: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var notifyData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Sends an empty parameter map; the result shares begHomeGoodsCommodities with
     * getCommoditiesData.
     */
    fun begGetCommoditiesData() {
        launchUI {
            val params = hashMapOf<String, Any>()
            request(
                { PoiModelRepository().begCommodities(params) },
                { begHomeGoodsCommodities.value = it },
                { }
            )
        }
    }

    fun getClassificationToHome() {
        launchUI {
            request(
                { PoiModelRepository().classificationToHome() },
                { homeGoodsClassifications.value = it },
                { }
            )
        }
    }

    fun getClassificationToSales() {
        launchUI {
            request(
                { PoiModelRepository().classificationToSales() },
                { salesClassifications.value = it },
                { }
            )
        }
    }

    /**
     * cid is sent as the repository's pid argument, and each page replaces the holder's list
     * rather than appending, so callers paging through must merge pages themselves.
     */
    fun getCommoditiesData(cid: Int, pageIdx: Int) {
        launchUI {
            request({
                PoiModelRepository().getCommoditiesData(pid = cid, pageIdx = pageIdx)
            }, {
                begHomeGoodsCommodities.value = it
            }, { })
        }
    }

    /**
     * The request always sends Constants.vipGoodsCategory under the "category" key, whatever
     * category is passed in.
     */
    fun getVipGoodsInfo(category: Int) {
        launchUI {
            val params = hashMapOf<String, Any>()
            params["category"] = Constants.vipGoodsCategory
            request(
                { PoiModelRepository().getVipGoodsInfo(params) },
                { queryVipGoods.value = it },
                { }
            )
        }
    }

    fun selectInfo() {
        launchUI {
            // touches the lazy holder so it exists before the result arrives
            selectUserInfo
            // Success goes to a MutableResult rather than MutableLiveData, so observers are fed
            // through that class's own delivery rules.
            request(
                { PoiModelRepository().getSelectUserInfo() },
                { selectUserInfo.value = it },
                { }
            )
        }
    }

    /**
     * mac and code are forwarded as given; the returned CodeState replaces useJhmCode's value, so
     * observers see only the latest attempt.
     */
    fun useCode(mac: String, code: String) {
        launchUI {
            request({
                PoiModelRepository().useJhmCode(mac = mac, code = code)
            }, {
                useJhmCode.value = it
            }, { })
        }
    }

    /**
     * Mirrors aliInfo: the empty default goodId is passed through, and success replaces
     * wechatPayData's value.
     */
    fun wechatInfo(goodId: String = "") {
        launchUI {
            request({
                PoiModelRepository().getWechatPayInfo(goodId = goodId)
            }, {
                wechatPayData.value = it
            }, { })
        }
    }

}
