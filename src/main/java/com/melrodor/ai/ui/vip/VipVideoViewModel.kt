/*
 * Backs a VIP purchase screen. It loads the goods and comments, starts WeChat or Alipay payment
 * for the selected goods, checks a trade's payment status, fetches the user's info and reports a
 * pay task. Each method passes a backend call, a success handler and a failure handler to request.
 * Results are pushed into State, LiveData or MutableResult holders for the screen to observe.
 * wxPays and aliPays read the id held in selGoods, so that goods has to be chosen before either is
 * called.
 */
package com.melrodor.ai.ui.vip

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.realChannel
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class VipVideoViewModel : BaseViewModel() {

    val userInfo = State(Constants.userDefBean)
    val selGoods = State<GoodsDataState>()
    /**
     * Hours, minutes and seconds as two-digit strings, starting at all zeros.
     */
    val times = State(Triple("00", "00", "00"))
    val vipGoods: MutableLiveData<ArrayList<GoodsDataState>> = MutableLiveData()
    val commentsResult: State<ArrayList<CommentBean>> = State(arrayListOf())
    val wxPay = MutableResult<WXPayBean>()
    val aliPay = MutableResult<AliPayBean>()
    val zfPayResult = MutableResult<ZfPayResult>()
    val requestUser = MutableLiveData<UserBean>()
    fun getGoodsDatas() {
        // The failure handler is empty, so on an error vipGoods keeps its previous value.
        request({
            baseRequest.getVipGoods()
        }, { data: VipDataState ->
            vipGoods.value = data.goods
        }, {
        })
    }

    fun getVipComments() {
        request({
            baseRequest.getVipComments()
        }, {
            commentsResult.set(it)
        }, {
        })
    }

    fun wxPays() {
        request({
            baseRequest.wxPay(selGoods.notN.id.toString())
        }, {
            wxPay.value = it
        }, {
            // A null errorMsg is reported as an empty string.
            loadErrorValue(it.errorMsg?:"")
        })
    }

    fun aliPays() {
        request({
            baseRequest.aliPay(selGoods.notN.id.toString())
        }, {
            aliPay.value = it
        }, {
            loadErrorValue(it.errorMsg?:"")
        })
    }

    fun zfPayStatus(tradeNo: String) {
        request({
            baseRequest.zfPayStatus(tradeNo)
        }, {
            // The stored Alipay trade number is cleared on any successful status reply, whatever
            // status it carries.
            MMKVUtils.encode("aliTradeNo", "")
            zfPayResult.value = it
        }, {
        })
    }

    fun requestMyInfo() {
        request({
            baseRequest.getUserInfo()
        }, {
            requestUser.value = it
        }, {
            loadErrorValue(it.errorMsg?:"")
        })
    }
    fun submitPayTask(taskNo: String) {
        request({
            // Both the result and any error are ignored.
            baseRequest.submitPayTask(taskNo, "Payment_page", realChannel)
        }, {
        }, {
        })
    }
}
