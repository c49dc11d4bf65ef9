/*
 * Holds the state of a VIP purchase screen and runs its server calls through the base class's
 * request helper, passing a call lambda, a success lambda and an error lambda each time. Results
 * reach the screen through State holders, LiveData and MutableResult fields. Both payment calls
 * build their request from the id of the goods held in selGoods, so a goods item has to be
 * selected first.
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
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class VipAnimeViewModel : BaseViewModel() {

    /**
     * Starts from Constants.userDefBean until something sets a newer value.
     */
    val userInfo = State(Constants.userDefBean)

    val tabType = State(1)
    /**
     * Starts as two zeros and an empty string.
     */
    val prices = State(Triple(0, 0, ""))
    val selGoods = State<GoodsDataState>()
    /**
     * Starts as three "00" strings.
     */
    val times = State(Triple("00", "00", "00"))
    val vipGoods = MutableLiveData<ArrayList<GoodsDataState>>()
    val commentsResult = State(arrayListOf<CommentBean>())

    val wxPay= MutableResult<WXPayBean>()
    val aliPay = MutableResult<AliPayBean>()
    val zfPayResult=MutableResult<ZfPayResult>()
    val requestUser = MutableLiveData<UserBean>()
    fun aliPays() {
        request(
            { baseRequest.aliPay(selGoods.notN.id.toString()) },
            {
                aliPay.value= it
            },
            {
                // When errorMsg is null, an empty message is passed on.
                loadErrorValue(it.errorMsg?:"")
            }
        )
    }

    fun getGoodsDatas() {
        request(
            { baseRequest.getVipGoods() },
            {
                // Replaces the whole list with the response's goods.
                vipGoods.value = it.goods
            },
            {

            }
        )
    }

    fun getVipComments() {
        request(
            { baseRequest.getVipComments() },
            {
                // Replaces the held comments with the whole response.
                commentsResult.set(it)
            },
            {

            }
        )
    }

    fun requestMyInfo() {
        request(
            { baseRequest.getUserInfo() },
            {
                requestUser.value = it
            },
            {
                loadErrorValue(it.errorMsg?:"")
            }
        )
    }

    /**
     * Only sends the task number with "Payment_page" and the channel; success and failure are both
     * ignored.
     */
    fun submitPayTask(taskNo: String) {
        request(
            { baseRequest.submitPayTask(taskNo,"Payment_page", getRealChannel()) },
            {
            },
            {
            }
        )
    }

    fun wxPays(){
        request(
            { baseRequest.wxPay(selGoods.notN.id.toString()) },
            {
                wxPay.value=it
            },
            {
                loadErrorValue(it.errorMsg?:"")
            }
        )
    }

    fun zfPayStatus(tradeNo:String){
        request(
            { baseRequest.zfPayStatus(tradeNo) },
            {
                // The stored "aliTradeNo" is cleared only on success, before the result is
                // published; on failure it stays stored.
                MMKVUtils.encode("aliTradeNo","")
                zfPayResult.value=it
            },
            {

            }
        )
    }

}
