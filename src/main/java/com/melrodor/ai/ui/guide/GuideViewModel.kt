/*
 * Backs the guide screen: it caches the highest VIP goods price and its original price, reports
 * app activation, and logs in by device ID outside market channels. The login outcome is published
 * through userResult.
 */
package com.melrodor.ai.ui.guide

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel

class GuideViewModel : BaseViewModel() {

    val vpIndex = MutableResult<Int>()
    val userResult = MutableLiveData<DataUiState<UserBean>>()
    val vipGoods = MutableLiveData<ArrayList<GoodsDataState?>?>()

    //获取最大金额以及原价
    fun getGoodsDatas() {
        request({
            baseRequest.getVipGoods()
        }, {
            val goods = it.goods
            // maxBy picks the goods with the largest actualPrice, so both cached values come from
            // the same item; it throws if the list is empty.
            var maxPrice = goods.maxBy { it.actualPrice }
            MMKVUtils.encode("maxPrice",  maxPrice.actualPrice/100)
            MMKVUtils.encode("maxOriginalPrice", maxPrice.price/100)
        }, {
        })
    }

    fun submitAppActivate(oaid:String,ua:String) {
        request({
            baseRequest.submitAppActivate(oaid,ua)
        }, {
        }, {
        }, )
    }

    fun useDidLogin(did: String,oaid:String,ua:String) {//通过设备ID登录
        if (isMarketChannel())
            return//商店版本不做设备登录
        requestNoCheck({
            baseRequest.useDidLogin(did, channel,oaid,ua)
        }, {
            // The state is posted on failure too, so observers must check its success flag before
            // using the data.
            userResult.value = DataUiState(it.isSuccess, it.message, it.data)
            if (it.isSuccess) {
                MMKVUtils.encode("uniqueId", did) //唯一id
            }
        }, {
        },)
    }

}
