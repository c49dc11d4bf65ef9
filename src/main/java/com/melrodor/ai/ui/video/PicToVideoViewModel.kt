/*
 * Requests paged draw tasks, a music list and a picture-to-video submission, each via request with
 * success and failure callbacks; the results go to State holders or to submitResult for the page
 * to observe.
 */
package com.melrodor.ai.ui.video

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class PicToVideoViewModel : BasePageViewModel<DrawTaskDetailsBean>() {

    val picTimes: State<Int> = State(3)
    val musicResult: State<ArrayList<MusicBean>> = State(arrayListOf())
    val submitResult = MutableLiveData<VideoTaskDetailsBean>()

    fun getDrawTaskList(refresh: Boolean) {
        request({ baseRequest.getDrawTaskList(getNewPageIdx(refresh)) }, {
            analysisData(it)
        }, {
            // The page index is rolled back for the same refresh flag before the
            // "errCode,errorMsg" text is reported.
            rollbackPageIdx(refresh)
            successLoadData.set(true)
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun getMusicList(customBgm:String = "") {
        request({ baseRequest.getMusicList() }, {
            // Without a custom bgm, a 无音乐 entry is inserted at index 0 of the fetched list; with
            // one, the fetched list is dropped and replaced by a single entry carrying customBgm.
            if (customBgm.isEmpty()) {
                it.add(0, MusicBean("无音乐", "", "", true, false, 0))
                musicResult.set(it)
            } else {
                musicResult.set(arrayListOf(MusicBean("我的音频", "", customBgm, true, false, 0)))
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun submitPicToVideoTask(images: String, bgm: String) {
        request({ baseRequest.submitPicToVideoTask(images, bgm, picTimes.notN) }, {
            submitResult.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
