/*
 * Startup data loader: each method starts one request through the base request helper, passing a
 * success handler and an error handler. Upgrade info is handed to observers through LiveData. Coin
 * configuration, top VIP prices and payment flags are saved in MMKV under fixed keys for later
 * reads.
 */
package com.melrodor.ai.ui.splash

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.utils.MMKVUtils

class SplashViewModel : BaseViewModel() {

    //升级信息
    var upgradeInfo = MutableLiveData<UpgradeBean>()

    //vip商品信息
    val vipGoods = MutableLiveData<ArrayList<GoodsDataState>>()

    /*获取app升级信息*/
    fun getUpgradeInfo() {
        request({ baseRequest.getUpgradeInfo() }, {
            upgradeInfo.value = it
        },{})
    }
    /*获取充值配置*/
    fun getChanCoinConfig() {
        request({ baseRequest.getChanCoinConfig() }, {
            // Each config field goes under its own string key, and later reads must use these
            // exact key names.
            MMKVUtils.encode("tts",it.tts)
            MMKVUtils.encode("mSecond",it.second)
            MMKVUtils.encode("maxTxt",it.maxTxt)
            MMKVUtils.encode("vdCoin",it.vdCoin)
            MMKVUtils.encode("note",it.note)
            MMKVUtils.encode("vipCoin",it.vipCoin)
        },{})
    }

    /*获取vip商品信息，保存最高价格*/
    fun getGoodsDatas(){
        // Finds the good with the highest actualPrice and stores its actual and list prices
        // divided by 100. maxBy needs at least one good and throws on an empty list.
        request({ baseRequest.getVipGoods() }, {vipResultBean->
            val result = vipResultBean.goods.maxBy { it.actualPrice }
            MMKVUtils.encode("maxPrice",(result.actualPrice / 100))
            MMKVUtils.encode("maxOriginalPrice",(result.price / 100))


        },{})
    }
    /*获取商品信息*/
    fun getProductInfo() {
        request({ baseRequest.getProductInfo() }, {
            MMKVUtils.encode("audit", it.audit)
            MMKVUtils.encode("wxPay", it.wxPay)
            MMKVUtils.encode("aliPay", it.aliPay)
        }, {
            // On a failed request, audit mode is stored as off and both payment methods as
            // enabled.
            MMKVUtils.encode("audit", false)
            MMKVUtils.encode("wxPay", true)
            MMKVUtils.encode("aliPay", true)
        })
    }
}
