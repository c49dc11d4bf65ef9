/*
 * Backs the VIP purchase screen: it holds observable state for the user, the selected package, a
 * countdown, the package list and reviews, and fills that state through the base class's request
 * call with success and failure callbacks. To pay, select a package first, because aliPays and
 * wxPays build their request from selGoods' id. The prepay data then arrives on aliPay or wxPay,
 * and zfPayStatus later posts the outcome on zfPayResult.
 */
package com.melrodor.ai.ui.vip

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.getRealChannel
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class VipViewModel : BaseViewModel() {
    val userInfo = State(Constants.userDefBean)
    //选中商品
    val selGoods = State<GoodsDataState>()
    //剩余时间
    val times  = State(Triple("00","00","00"))
    //vip商品数据
    val vipGoods = MutableLiveData<ArrayList<GoodsDataState>>()
    //vip评论
    val commentsResult = State(ArrayList<CommentBean>())
    //微信预支付信息
    val wxPay = MutableResult<WXPayBean>()
    //支付宝预支付信息
    val aliPay = MutableResult<AliPayBean>()
    //支付结果
    val zfPayResult = MutableResult<ZfPayResult>()

    val requestUser = MutableLiveData<UserBean>()



    //获取支付宝支付信息
    fun aliPays() {
        request(
            { baseRequest.aliPay(selGoods.notN.id.toString()) },
            {
                aliPay.value = it
            },
            {
                // A null error message is shown as an empty string rather than skipped.
                loadErrorValue(it.errorMsg.orEmpty())
            })
    }
    //获取套餐数据
    fun getGoodsDatas() {
        request({ baseRequest.getVipGoods() }, {
            vipGoods.value = it.goods
        }, { })
    }
    //获取vip评论
    fun getVipComments() {
        request({ baseRequest.getVipComments() },
            { commentsResult.set(it)  },
            {})
    }
    //获取用户信息
    fun requestMyInfo() {
        request(
            {baseRequest.getUserInfo()},
            {
                requestUser.value = it
            },
            {
                loadErrorValue(it.errorMsg.orEmpty())
            })
    }
    //上报支付中任务
    fun submitPayTask(taskNo: String){
        request(
            {
                // Sends a fixed page label and the channel from getRealChannel; both callbacks are
                // empty, so success and failure are ignored.
                baseRequest.submitPayTask(taskNo,"Payment_page",getRealChannel())
            },
            {

            },
            {

            })
    }
    //获取微信支付信息
    fun wxPays(){
        request({baseRequest.wxPay(selGoods.notN.id.toString())},{
            wxPay.value = it
        },{
            loadErrorValue(it.errorMsg.orEmpty())
        })
    }
    //获取支付结果
    fun zfPayStatus(tradeNo:String,type:String){
        request({
            baseRequest.zfPayStatus(tradeNo)
        },{
            // Any type other than "wx" clears the Alipay key, e.g. "ali" clears aliTradeNo; the
            // key is cleared on every successful response, whatever status it reports, while a
            // failed query leaves it stored.
            if (type == "wx") {
                MMKVUtils.encode("wxTradeNo", "")
            } else {
                MMKVUtils.encode("aliTradeNo", "")
            }
            zfPayResult.value = it
        },{

        })
    }
}
