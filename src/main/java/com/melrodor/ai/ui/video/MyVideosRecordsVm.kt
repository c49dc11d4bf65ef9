/*
 * Loads the user's generated video tasks page by page for MyVideosRecordsActivity. getMyGoodVideos
 * lets the paging base class choose the page index and requests that page. It publishes the result
 * on myGoodVideos, which the activity observes. On failure it calls rollbackPageIdx with the same
 * refresh flag.
 */
package com.melrodor.ai.ui.video

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.room.bean.VideoRoomBean
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.PageBean
import com.norbevex.basal.model.VideoTaskTWDetailsBean
import com.norbevex.basal.reform.State

class MyVideosRecordsVm : BasePageViewModel<VideoTaskTWDetailsBean>() {

    val videoNum = State<String>()

    val makeVideoNumData = State<List<VideoRoomBean>>(emptyList())

    val myGoodVideos: MutableLiveData<PageBean<ArrayList<VideoTaskTWDetailsBean>>> by lazy {
        MutableLiveData<PageBean<ArrayList<VideoTaskTWDetailsBean>>>()
    }

    fun getMyGoodVideos(isRefresh: Boolean = true) {
        launchUI {
            // The page index from requestNewData is sent under the key "pageIdx", and isRefresh is
            // also passed to rollbackPageIdx on failure, so both steps see the same flag.
            requestNewData(isRefresh, block = { page ->
                val map = HashMap<String, Any>()
                map["pageIdx"] = page
                request({ baseRequest.requestMyGoodVideosData(map) },
                    { pageData ->
                        Log.d("twen", "完成我的好物视频: " + pageData?.toString() + "}");
                        // postValue can be called from any thread, but posts that come quickly one
                        // after another can merge, so observers may see only the latest page.
                        myGoodVideos.postValue(pageData)
                    },
                    { rollbackPageIdx(isRefresh) })
            })
        }

    }

}
