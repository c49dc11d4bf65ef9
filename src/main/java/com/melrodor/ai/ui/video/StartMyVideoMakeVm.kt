/*
 * A view model for a video-making screen that keeps shared screen state in State fields and
 * fetches server data into lazily created LiveData. Each request method builds a HashMap of
 * parameters, then runs inside launchUI. It calls one baseRequest method through request, logs the
 * result and posts it to the matching LiveData for observers. The third lambda given to request is
 * empty in every call. getCreationTaskFlow and requestGoodTitleDesc read beanData, so it should be
 * set before they run. No method here writes the State fields.
 */
package com.melrodor.ai.ui.video

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.DYBindingBean
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.model.RandomTextBean
import com.norbevex.basal.model.VideoChooseData
import com.norbevex.basal.model.VideoCommodityBean
import com.norbevex.basal.model.VideoTaskTWDetailsBean
import com.norbevex.basal.reform.State

class StartMyVideoMakeVm : BaseViewModel() {
    // 视频选择
    val chooseVideoList = State<List<VideoChooseData>>(emptyList())
    // ------------------用数据传递-------------------------
    var cTextId = State<String>()
    var cTitle = State<String>()
    var cText = State<String>()
    var beanData = State<VideoCommodityBean>()
    var loading = State<Boolean>(false)
    // 抖音是否绑定
    var isDyBound = State<Boolean>(false)

    // 配音
    val videoDubbers = State<ArrayList<AiVideoDubberBean>>(arrayListOf())
    // 音乐
    val videoBgms = State<ArrayList<MusicBgmBean>>(arrayListOf())

    // -------------------request请求------------------------
    val goodTitleDesc by lazy { MutableLiveData<RandomTextBean>() }
    val textTask by lazy { MutableLiveData<RandomTextBean>() }
    val videoDubberList by lazy { MutableLiveData<ArrayList<AiVideoDubberBean>>() }
    val musicBgmList by lazy { MutableLiveData<ArrayList<MusicBgmBean>>() }
    val submitTxtToVideoTask by lazy { MutableLiveData<VideoTaskTWDetailsBean>() }
    val videosChoose by lazy { MutableLiveData<List<VideoChooseData>>() }
    val dyBinding by lazy { MutableLiveData<DYBindingBean>() }
    val bindingDy by lazy { MutableLiveData<DYBindingBean>() }

    // 文案结果查询
    fun getCreationTaskFlow() {
        launchUI {
            val map = HashMap<String, Any>()
            // If beanData holds no value or its id is null, the map stays empty and the request
            // goes out without "cid".
            beanData.notN?.id?.let {
                map["cid"] = it
            }
            request(
                {
                    baseRequest.requestTextDescData(map)
                },
                {
                    Log.d("twen", "文案结果查询: $it")
                    textTask.postValue(it)
                }, {},
            )
        }
    }

    // 视频选择列表
    fun getVideoChoose(cid: Int) {
        launchUI {
            val map = HashMap<String, Any>()
            // The id comes from the caller, not from beanData.
            map["cid"] = cid
            request(
                {
                    baseRequest.requestVideoChooseData(map)
                },
                {
                    Log.d("twen", "视频选择列表: $it")
                    videosChoose.postValue(it)
                }, {},
            )
        }
    }

    // 绑定抖音号
    fun getBindingDy(code: String) {
        launchUI {
            val map = HashMap<String, Any>()
            // The code is forwarded as the only parameter.
            map["code"] = code
            request(
                {
                    baseRequest.requestBindingDyData(map)
                },
                {
                    Log.d("twen", "绑定抖音号:$it")
                    bindingDy.postValue(it)
                }, {},
            )
        }
    }

    // 是否已绑定抖音
    fun requestDyBinding() {
        launchUI {
            // The map is empty, so this request carries no parameters.
            val map = HashMap<String, Any>()
            request(
                {
                    baseRequest.requestDyBindingData(map)
                },
                {
                    Log.d("twen", "是否已绑定抖音: $it")
                    dyBinding.postValue(it)
                }, {},
            )
        }
    }

    // 商品标题
    fun requestGoodTitleDesc() {
        // This builds its parameters the same way as getCreationTaskFlow, with "cid" present only
        // when beanData has an id.
        launchUI {
            val map = HashMap<String, Any>()
            beanData.notN?.id?.let {
                map["cid"] = it
            }
            request(
                {
                    baseRequest.requestGoodTitleDescData(map)
                },
                {
                    Log.d("twen", "商品标题:$it")
                    goodTitleDesc.postValue(it)
                }, {},
            )
        }
    }

    // 获取背景音乐
    fun getMusicBgmList(isRefresh: Boolean = true) {
        launchUI {
            val map = HashMap<String, Any>()
            // The query is fixed: classification 1, page 1, 20 items, needShuffle 0.
            map["classificationId"] = 1
            map["pageIdx"] = 1
            map["pageSize"] = 20
            map["needShuffle"] = 0
            request(
                {
                    baseRequest.requestMusicBgmListData(map)
                },
                {
                    Log.d("twen", "背景音乐: $it")
                    // This puts a placeholder entry at index 0, so a full page of 20 reaches
                    // observers as 21 items. If data is null, the safe call skips the insert and
                    // null is posted.
                    it.data?.add(0, MusicBgmBean("", 0, "", true, false, 0,""))
                    musicBgmList.postValue(it.data)
                }, {},
            )
        }
    }

    // 立即生成
    fun getSubmitTxtToVideoTask(map: HashMap<String, Any>) {
        launchUI {
            request(
                {
                    baseRequest.requestSubmitTxtToVideoTaskData(map)
                },
                {
                    Log.d("twen", "立即生成: $it")
                    submitTxtToVideoTask.postValue(it)
                }, {},
            )
        }
    }

    // 获取配音列表
    fun getVideoDubberList(isRefresh: Boolean = true) {
        launchUI {
            val map = HashMap<String, Any>()
            request(
                {
                    baseRequest.requestVideoDubberListData(map)
                },
                {
                    Log.d("twen", "口播人声: $it")
                    // This prepends a blank dubber at index 0, so observers get one more entry
                    // than the server returned, such as 5 for 4.
                    it.add(0,AiVideoDubberBean(0,"","","",false,false))
                    videoDubberList.postValue(it)
                }, {},
            )
        }
    }

}
