/*
 * Holds observable state for a video-generation screen and runs two network loads: random copy
 * text for a category id, and task details for a task number. Each load starts through launchUI,
 * sends a one-entry map to request, and posts the result to a LiveData on success. Errors are
 * ignored, so observers see no new value when a call fails.
 */
package com.melrodor.ai.ui.video

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.RandomTextBean
import com.norbevex.basal.model.VideoCommodityBean
import com.norbevex.basal.model.VideoTaskTWDetailsBean
import com.norbevex.basal.reform.State

class MyVideoGenerateVm: BaseViewModel() {
    val isFinished: State<Boolean> = State(false)
    // 带货商品
    var beanData: State<VideoCommodityBean?> = State()
    // 文本
    val text: State<String?> = State()
    // 商品视频详情
    var videoTaskDetails: State<VideoTaskTWDetailsBean?> = State()
    // 是否是文生视频，默认true
    var txtToVideo: State<Boolean?> = State(true)
    var releaseloading: State<Boolean?> = State(false)
    var taskNo: State<String?> = State()
    // 封面
    var cover: State<String?> = State()


    // 发布得商品链接
    var promotionUrl1: State<String?> = State()



    // 随机文案
    val goodTitleDesc: MutableLiveData<RandomTextBean> by lazy { MutableLiveData<RandomTextBean>() }
    // 商品状态查询->获取任务详情
    val queryVideoInfo: MutableLiveData<VideoTaskTWDetailsBean> by lazy { MutableLiveData<VideoTaskTWDetailsBean>() }

    /**
     * 随机文案生成
     */
    fun getGoodTitleDesc(cid:Int) = launchUI {
        // The "cid" key is the only field sent. With the empty onError, a failure leaves
        // goodTitleDesc unchanged.
        val map = HashMap<String, Any>()
        map["cid"] = cid
        request({
            baseRequest.requestGoodTitleDescData(map)
        }, success = { it ->
            Log.d("twen", "商品标题: " + it)
            goodTitleDesc.postValue(it)
        }, onError = {
        })
    }

    /**
     * 商品状态查询->获取任务详情
     */
    fun getQueryVideoInfo(taskNo:String) = launchUI {
        // postValue works from any thread, but several quick posts may reach observers as the last
        // value only.
        val map = HashMap<String, Any>()
        map["taskNo"] = taskNo
        request({
            baseRequest.requestVideoInfoData(map)
        }, success = { it ->
            Log.d("twen", "生成视频详情: " + it)
            queryVideoInfo.postValue(it)
        }, onError = {
        })
    }
}
