/*
 * Runs a text-to-video creation flow against baseRequest. submitVideoCreationTask sends the
 * template id and text, stores the returned task bean in videoTxtSubmit, and may start fetching
 * the video task flow. The other three methods read their task number from videoTxtSubmit; a
 * failed submission sets it to null, and they then report an error instead of sending a request. A
 * music submission leads into getMusicTaskDetails, which sends itself again every 2000 ms until it
 * reaches a final status. UI state is shared through the State and MutableResult fields.
 */
package com.melrodor.ai.ui.video

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.http.AppException
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.CreationTaskFlowBean
import com.norbevex.basal.model.MusicTaskBean
import com.norbevex.basal.reform.State

class VideoTemplateDetailsViewModel : BaseViewModel() {

    val recTemplateBean: State<Pair<CreationListBean, CreationListBean?>> = State()
    /**
     * Starts as a placeholder bean with id -1 rather than null, so the guard in
     * submitVideoCreationTask fails only if null is set later.
     */
    val templateBean: State<CreationListBean?> = State(CreationListBean(-1, "", "", "", "", 0, "", 0, ""))
    var loading: State<Boolean> = State(false)
    var hideRec: State<Boolean> = State(false)
    val musicResult: MutableResult<MusicTaskBean> = MutableResult()
    /**
     * Starts non-null, so the null guards in the other methods pass until a failed video
     * submission clears the value.
     */
    val videoTxtSubmit: MutableResult<MusicTaskBean?> = MutableResult(MusicTaskBean("", "", "", -1, -2, "", ""))

    //轮询视频创建任务结果
    val taskResultResult = MutableResult<ArrayList<CreationTaskFlowBean>>()

    /**
     * 轮询音乐创作任务详情
     */
    fun getMusicTaskDetails(times: Long = 0) {
        if (videoTxtSubmit.value == null) {
            loadErrorValue("文案生成异常，请退出重试")
            return
        }
        request({ baseRequest.getMusicTaskDetails(videoTxtSubmit.value!!.taskNo) },
            {
                // Statuses 0 and 1, or status 2 with a null audio, count as unfinished and trigger
                // another request 2000 ms later. Any other status (a failure, or 2 with audio
                // present) publishes the result and ends polling.
                if (it.audioStatus != 0 && it.audioStatus != 1 && (it.audioStatus != 2 || it.audio != null)) {
                    musicResult.value = it
                } else {
                    getMusicTaskDetails(2000)
                }
            },
            { it ->
                musicResult.value = MusicTaskBean("", "", "", -1, -1, "", "")
                // Polling stops here, and the placeholder posted just above still gives
                // musicResult observers a value on failure.
                loadErrorValue("${it.errCode},${it.errorMsg}")
            },
            delayTime = times)
    }

    /**
     * 获取视频创建任务显示结果
     */
    fun getTxtVideoTaskFlow(delayTimes: Long, index: Int) {
        if (videoTxtSubmit.value == null) {
            loadErrorValue("文案生成异常，请退出重试")
            return
        }
        request({ baseRequest.getTxtVideoTaskFlow(videoTxtSubmit.value!!.taskNo, index) },
            {
                // Sets hideRec only while it holds false, so repeated results do not set it again.
                if (hideRec.notN == false) {
                    hideRec.set(true)
                }
                // Publishes the whole list; this method sends one request and schedules no
                // follow-up itself.
                taskResultResult.value = it

            },
            { it ->
                loadErrorValue("${it.errCode},${it.errorMsg}")
            },
            delayTime = delayTimes)
    }

    /**
     * 创建/修改音乐创作任务
     */
    fun submitMusicCreationTask(isDemo: Boolean, times: Long = 0) {
        if (videoTxtSubmit.value == null) {
            loadErrorValue("文案生成异常，请退出重试")
            return
        }
        // Music detail polling starts only after this request succeeds, with a 2000 ms first
        // delay.
        request({ baseRequest.submitMusicCreationTask(videoTxtSubmit.value!!.taskNo) },
            {
                //开启轮询音乐任务详情
                getMusicTaskDetails(2000)
            },
            { it ->
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }, delayTime = times)
    }

    /**
     * 创建/修改音乐-文案视频创作任务
     */
    fun submitVideoCreationTask(content: String, delayTimes: Long = 1000) {
        if (templateBean.get() == null) {
            loadErrorValue("模版信息获取失败，请退出重试")
            return
        }
        request({ baseRequest.submitVideoCreationTask(templateBean.notN!!.id, content) },
            {
                // hideRec and loading become true on success and false on failure, so they follow
                // the outcome of the last submission.
                hideRec.set(true)
                loading.set(true)
                videoTxtSubmit.value = it
                // Resets musicResult to the placeholder so a result left from an earlier task is
                // cleared.
                musicResult.value = MusicTaskBean("", "", "", -1, -1, "", "")
                //开启轮询视频生成
                if (it.status != 2)
                    // A response status of 2 skips video-flow fetching; any other status fetches
                    // index 0 after 2000 ms.
                    getTxtVideoTaskFlow(2000, 0)
            },
            { it ->
                hideRec.set(false)
                loading.set(false)
                // With the bean cleared, every later call that needs a task number stops at its
                // null guard with an error.
                videoTxtSubmit.value = null
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

}
