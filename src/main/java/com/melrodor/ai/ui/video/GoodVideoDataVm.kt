package com.melrodor.ai.ui.video

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.HeaderImageData
import com.norbevex.basal.model.PageBean
import com.norbevex.basal.model.VideoCommodityBean

/**
 * desc : 商品视频
 */
class GoodVideoDataVm : BasePageViewModel<VideoCommodityBean>() {

    // 商品视频信息
    val goodVideos by lazy { MutableLiveData<PageBean<ArrayList<VideoCommodityBean>>>() }

    // 示例头像
    val headerImage by lazy { MutableLiveData<List<HeaderImageData>>() }

    /**
     * isRefresh defaults to true, so a call that passes only categoryId counts as a refresh;
     * categoryId is sent as "cid", and the page (the first on a refresh, else the next) as "pageIdx".
     */
    fun getGoodVideos(isRefresh: Boolean = true, categoryId: Int) {

        launchUI {
            requestNewData(isRefresh) { pageIdx ->
                val map = HashMap<String, Any>()
                map["cid"] = categoryId
                map["pageIdx"] = pageIdx
                request({ baseRequest.requestGoodVideosData(map) }, {
                    Log.d("dev", "商品标题: $it")
                    // postValue delivers on the main thread, and if several pages arrive before it
                    // runs, observers get only the last.
                    goodVideos.postValue(it)
                }, {
                    rollbackPageIdx(isRefresh)
                })
            }
        }
    }

    fun loadHeaderImage() {

        launchUI {
            // This request sends no parameters.
            val map = HashMap<String, Any>()
            request({ baseRequest.requestHeaderImageData(map) }, {
                Log.d("dev", "示例头像: $it")
                headerImage.postValue(it)
            }, {

            })
        }
    }
}
