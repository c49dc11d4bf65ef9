/*
 * Suspend wrappers over the shared BaseRequest: each builds the parameter map its endpoint takes
 * and returns the response as it comes. The two goods-list calls are the exception: they go
 * through list() and yield null when BaseRequest returns null.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.GoodsPageData

/**
 * The requests of ComposeDataViewModel: each is the BaseRequest call that the same-named helper in
 * this package makes. Goods pages are answered with their list alone.
 */
class PoiModelRepository {
    private val baseRequest = BaseRequest.getInstance()

    suspend fun getAliPayInfo(goodId: String) = baseRequest.aliPay(mapOf("goodId" to goodId))

    suspend fun getWechatPayInfo(goodId: String) = baseRequest.wechatPay(mapOf("goodId" to goodId))

    suspend fun begCommodities(map: HashMap<String, Any>) = baseRequest.goodsCommodities(map)?.list()

    /**
     * pid is sent under the key "cid".
     */
    suspend fun getCommoditiesData(pid: Int, pageIdx: Int) =
        baseRequest.goodsCommoditiesData(mapOf("cid" to pid, "pageIdx" to pageIdx))?.list()

    suspend fun classificationToHome() = baseRequest.goodsClassifications()

    suspend fun classificationToSales() = baseRequest.querySalesClassifications()

    suspend fun getVipGoodsInfo(map: HashMap<String, Any>) = baseRequest.queryGoodsVips(map)

    suspend fun getSelectUserInfo() = baseRequest.selectUserInfo(mapOf())

    suspend fun useJhmCode(mac: String, code: String) = baseRequest.useCodeDate(mapOf("mac" to mac, "code" to code))

    /**
     * Keeps code and message and swaps the page for its inner data, so (code, message, page)
     * becomes (code, message, page.data).
     */
    private fun ApiResponse<GoodsPageData>.list() = ApiResponse(code, message, data.data)
}
