/*
 * Fetches pages of background-music entries: getVideoBgmList builds a fixed query for one page,
 * runs it through the base class's paging helpers, and posts each returned page to musicBgmList;
 * on failure it calls rollbackPageIdx and reports the error text.
 */
package com.melrodor.ai.dialog

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.model.PageBean

/**
 *@ClassName AiMusicBgmViewModel
 */
class AiMusicBgmViewModel : BasePageViewModel<MusicBgmBean>() {
    /**
     * Created lazily on first access; postValue below lets results arrive from any thread.
     */
    val musicBgmList: MutableLiveData<PageBean<ArrayList<MusicBgmBean>>> by lazy { MutableLiveData() }//视频的bgm集合

    /**
     * 获取bgm
     */
    fun getVideoBgmList(isRefresh: Boolean = true) {
        launchUI {
            requestNewData(isRefresh) { pageIdx ->
                // The other query values are fixed; the page is the first on a refresh, else the next.
                val map = hashMapOf<String, Any>()
                map["classificationId"] = 1
                map["pageIdx"] = pageIdx
                map["pageSize"] = 20
                map["needShuffle"] = 0
                request({ baseRequest.requestMusicsBgmListData(map) }, {
                    Log.d("twen", "好物成片商品列表: $it")
                    musicBgmList.postValue(it)
                }, {
                    rollbackPageIdx(isRefresh)
                    // orEmpty passes an empty string when errorMsg is null.
                    loadErrorValue(it.errorMsg.orEmpty())
                })
            }

        }
    }


}
