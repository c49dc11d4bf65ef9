/*
 * Holds the selected credit package and the results of three server calls: the package list, a
 * WeChat order and an Alipay order. Each call goes through request, which sets the matching value
 * on success and passes the error message, or an empty one, to loadErrorValue.
 */
package com.melrodor.ai.ui.vip

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CoinGoodsBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.reform.State

class CoinBuyViewModel : BaseViewModel() {
    val selGoods = State<CoinGoodsBean>()
    val coinGoods = MutableLiveData<ArrayList<CoinGoodsBean>>()
    val wxPay = MutableResult<WXPayBean>()
    val aliPay = MutableResult<AliPayBean>()

    /**
     * An empty list still reaches coinGoods; the activity ignores it.
     */
    fun getCoinGoods() = request({ baseRequest.getCoinGoods() }, { coinGoods.value = it.goods }, { loadErrorValue(it.errorMsg ?: "") })

    // Both need a package in selGoods; its id is sent as a string.
    fun wxPays() = request({ baseRequest.wxPay(selGoods.notN.id.toString()) }, { wxPay.value = it }, { loadErrorValue(it.errorMsg ?: "") })

    fun aliPays() = request({ baseRequest.aliPay(selGoods.notN.id.toString()) }, { aliPay.value = it }, { loadErrorValue(it.errorMsg ?: "") })
}
