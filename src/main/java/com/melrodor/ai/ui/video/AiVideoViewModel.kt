/*
 * Loads three option lists (video styles, background music, dubbers) through `request` into
 * observable `State` holders, and submits a text-to-video task. Each list call writes its `State`
 * only on success. The style and dubber lists mark their first entry as selected. A successful
 * submit is published through `submitTaskResult`, and a failure goes to `loadErrorValue`. The
 * volume and rate states start at 0.6, 1.0 and 1.2.
 */
package com.melrodor.ai.ui.video

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.AiVideoStyleBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class AiVideoViewModel : BaseViewModel() {
    val videoStyles = State(ArrayList<AiVideoStyleBean>())
    val videoBgms = State(ArrayList<MusicBean>())
    val videoDubbers = State(ArrayList<AiVideoDubberBean>())
    val submitTaskResult = MutableResult<VideoTaskDetailsBean>()

    var bgmVolume = State(0.6f)
    var dubberVolume = State(1.0f)
    var dubberRate = State(1.2f)

    fun getVideoBgmList() {
        // The failure handler is empty, so a failed load leaves the previous list in `videoBgms`.
        request({ baseRequest.getVideoBgmList(1) },
            {
                // A fixed "无音乐" entry is inserted at index 0, ahead of the server items, so a
                // successful load always yields at least one choice.
                it.data.add(0, MusicBean("无音乐", "", "", true, false, 0))
                videoBgms.set(it.data)
            },
            {}
        )
    }

    fun getVideoDubberList() {
        request({ baseRequest.getVideoDubberList() },
            {
                // The empty check avoids an index error; otherwise the first dubber becomes the
                // default selection.
                if (it.isNotEmpty()) {
                    it[0].select = true
                }
                videoDubbers.set(it)
            },
            {}
        )
    }
    fun getVideoStyle() {

        request({ baseRequest.getVideoStyleList() },
            {
                // Same default-selection rule as the dubber list, using `isSelect`.
                if (it.isNotEmpty()) {
                    it[0].isSelect = true
                }
                videoStyles.set(it)
            },
            {}
        )
    }

    fun submitTxtToVideoTask(map: HashMap<String, Any>) {
        request({ baseRequest.submitTxtToVideoTask(map) },
            {
                submitTaskResult.setValue(it)
            },
            {
                // The failure is reported as "code,message" text, e.g. errCode 500 and errorMsg
                // "timeout" give "500,timeout".
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }
}
