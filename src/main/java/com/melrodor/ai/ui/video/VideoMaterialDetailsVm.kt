/*
 * A view model that fetches video material details and related video lists through baseRequest,
 * each inside launchUI and request, and hands the results to the UI. Results reach the UI in two
 * ways: the State fields are set directly, and the lazily created MutableLiveData fields are
 * updated with postValue. getVideoDetails is the chained call: after the details arrive, it stores
 * them and starts the storyboard and goods-title requests with the same id. Every failure callback
 * is empty, so a failed request publishes nothing and observers keep their previous values.
 */
package com.melrodor.ai.ui.video

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.RandomTextBean
import com.norbevex.basal.model.VideoChooseData
import com.norbevex.basal.model.VideoCommodityBean
import com.norbevex.basal.model.VideoCommodityData
import com.norbevex.basal.model.VideoListData
import com.norbevex.basal.model.VideoStoryboardDataList
import com.norbevex.basal.reform.State

class VideoMaterialDetailsVm : BaseViewModel() {
    /**
     * Filled by getVideoDetails; it has no value until that request succeeds.
     */
    var videosBeanData: State<VideoCommodityBean> = State()
    val videoStoryboard: State<List<VideoStoryboardDataList>> = State<List<VideoStoryboardDataList>>(emptyList())
    val videoListCenterData: State<List<VideoListData>> = State(emptyList())
    val videoListAllData: State<List<VideoListData>> = State(emptyList())
    val videoListDataBody: State<List<VideoListData>> = State(emptyList())
    var addVideoListData: State<List<VideoChooseData>> = State(arrayListOf())
    var cTitle: State<String> = State()
    var cText: State<String> = State()
    var beanData: State<VideoCommodityData> = State()
    var loading: State<Boolean> = State<Boolean>(false)
    val type: State<String> = State("video")

    var hideVideo: State<Boolean> = State<Boolean>(true)
    var hideText: State<Boolean> = State<Boolean>(false)


    /**
     * Each LiveData is created on first access, and postValue lets a result be delivered from any
     * thread.
     */
    val goodTitleDesc: MutableLiveData<RandomTextBean> by lazy {
        MutableLiveData()
    }

    val textTask: MutableLiveData<RandomTextBean> by lazy {
        MutableLiveData()
    }


    val videoStoryboardList: MutableLiveData<ArrayList<VideoStoryboardDataList>> by lazy {
        MutableLiveData()
    }

    val videosListHeader: MutableLiveData<List<VideoListData>> by lazy {
        MutableLiveData()
    }

    val videosListBody: MutableLiveData<List<VideoListData>> by lazy {
        MutableLiveData()
    }

    val videosChoose: MutableLiveData<List<VideoListData>> by lazy {
        MutableLiveData()
    }

    val allVideosListHeader: MutableLiveData<List<VideoListData>> by lazy {
        MutableLiveData()
    }


    /**
     * Sends the same sid request as getVideoListBody; only the LiveData that receives the result
     * differs, so the two observers never see each other's results.
     */
    fun getAllVideoListHeader(sid: Int) {
        launchUI {
            val tMap = hashMapOf<String, Any>()
            tMap["sid"] = sid
            request({
                baseRequest.requestVideoListData(tMap)
            }, {
                allVideosListHeader.postValue(it)
            }, {

            })
        }
    }

    /**
     * Each chosen item is copied into a VideoListData with the fifth constructor argument fixed to
     * false, and the resulting list is published on videosChoose.
     */
    fun getVideoChoose(cid: Int) {
        launchUI {
            val tMap = hashMapOf<String, Any>()
            tMap["cid"] = cid
            request({
                baseRequest.requestVideoChooseData(tMap)
            }, { list ->
                val data = list.map {
                    VideoListData(
                        it.id,
                        it.duration,
                        it.cover,
                        it.video,
                        false,
                        it.sname,
                        it.sid
                    )
                }.toList()
                videosChoose.postValue(data)
            }, {

            })
        }
    }

    /**
     * The details id is passed as cid to both follow-up requests, which start only after the
     * details succeed; the two run independently, so their results may arrive in either order.
     */
    fun getVideoDetails(id: Int) {
        launchUI {
            request({
                baseRequest.getVideoDetails(id)
            }, {
                // Uses set rather than postValue, and the title is copied into cTitle before the
                // follow-up requests start.
                videosBeanData.set(it)

                cTitle.set(it.title)
                getVideoStoryboardList(id)

                getGoodTitleDesc(id)

            }, {

            })
        }
    }


    fun getVideoListBody(sid: Int) {
        launchUI {
            val tMap = hashMapOf<String, Any>()
            tMap["sid"] = sid
            request({
                baseRequest.requestVideoListData(tMap)
            }, {
                videosListBody.postValue(it)
            }, {

            })
        }
    }

    /**
     * Exactly one key is sent: sid wins when it is non-zero. For example, (sid=0, cid=5) sends
     * {"cid":5}, (sid=3, cid=5) sends {"sid":3}, and the defaults send {"cid":0}.
     */
    fun getVideoListHeader(sid: Int = 0, cid: Int = 0) {
        launchUI {
            val tMap = hashMapOf<String, Any>()
            // Without a sid the list is requested by cid
            if (sid == 0) {
                tMap["cid"] = cid
            } else {
                tMap["sid"] = sid
            }
            request({
                baseRequest.requestVideoListData(tMap)
            }, {
                videosListHeader.postValue(it)
            }, {

            })
        }
    }

    fun getGoodTitleDesc(cid: Int) {
        launchUI {
            val tMap = hashMapOf<String, Any>()
            tMap["cid"] = cid
            request({
                baseRequest.requestGoodTitleDescData(tMap)
            }, {
                // Logs the whole bean under the tag "twen" before publishing it.
                Log.d("twen", "商品标题: $it")
                goodTitleDesc.postValue(it)
            }, {

            })
        }
    }

    /**
     * Posts the storyboard list as received from the request.
     */
    fun getVideoStoryboardList(cid: Int){
        launchUI {
            val tMap = hashMapOf<String, Any>()
            tMap["cid"] = cid
            request({
                baseRequest.requestVideoStoryboardData(tMap)
            }, {
                videoStoryboardList.postValue(it)
            }, {

            })
        }
    }


}
