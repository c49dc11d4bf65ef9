/*
 * A view model that runs backend calls through request and puts each successful result into a
 * live-data field for observers: VIP goods, the user's profile and pay parameters. selGoods is
 * held here but no method in this class writes it.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.utils.getRealChannel
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.reform.State

class VipStates : BaseViewModel() {
    val selGoods = State<GoodsDataState>()
    val vipGoods = MutableLiveData<ArrayList<GoodsDataState>>()
    val wxPay = MutableLiveData<WXPayBean>()
    val requestUser = MutableLiveData<UserBean>()
    fun getGoodsDatas() {
        request({ baseRequest.getVipGoods() }, {
            // Only the goods list from the response is kept, and it replaces any earlier list.
            vipGoods.value = it.goods
        }, {

        })
    }

    fun requestMyInfo() {
        request({
            baseRequest.getUserInfo()
        }, {
            requestUser.value = it
        }, {

        })
    }

    fun submitPayTask(taskNo: String) {
        // The submission is tagged with a fixed source label and the channel from getRealChannel.
        request({ baseRequest.submitPayTask(taskNo, "Payment_dialog", getRealChannel()) }, {

        }, {

        })
    }

    fun wxPays(goodId: Int) {
        // The id is sent as its decimal string, so 12 becomes "12".
        request({ baseRequest.wxPay(goodId.toString()) }, {
            wxPay.value = it
        }, {

        })
    }
}
