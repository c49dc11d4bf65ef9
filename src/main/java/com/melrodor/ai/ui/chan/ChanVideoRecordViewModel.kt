/*
 * Runs paged task-list fetches and delete, rename, status and membership calls through the base
 * class's request helpers. List pages feed the base paging state, delete and rename publish the
 * raw response, and status publishes the parsed bean. Membership results go straight into the
 * cached user record.
 */
package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils

class ChanVideoRecordViewModel : BasePageViewModel<ChanTaskDetailsBean>() {

    var delResult = MutableResult<ApiResponse<Any>>()
    var updateResult = MutableResult<ApiResponse<Any>>()
    val statusResult = MutableResult<TaskStatusBean>()

    /**
     * On failure the page index is rolled back so a retry requests the same page, and
     * successLoadData is still set so loading ends.
     */
    fun getChanTaskList(refresh: Boolean) {
        request({ baseRequest.getChanTaskList(getNewPageIdx(refresh)) }, {
            analysisData(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
            rollbackPageIdx(refresh)
            successLoadData.set(true)
        })
    }

    fun deleteChanVideo(taskNo: String) {
        // Observers get the whole ApiResponse and must check it themselves; failures are ignored.
        requestNoCheck({ baseRequest.deleteChanVideo(taskNo) }, {
            delResult.value = it
        }, {
        })
    }

    fun updateChanVideoTitle(taskNo: String, title: String) {
        requestNoCheck({ baseRequest.updateChanVideoTitle(taskNo, title) }, {
            updateResult.value = it
        }, {
        })
    }

    fun getTaskStatus(){
        request({baseRequest.getTaskStatus()},{
            statusResult.value = it
        },{
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delayTime = 600)
    }

    /**
     * 获取金币会员状态
     */
    fun getCoinTypeVipStatus() {
        // Only coin-type members are queried.
        if (!isCoinVip()) {
            return
        }
        request(
            { baseRequest.getCoinTypeVipStatus() },
            {
                val bean = MMKVUtils.kv.decodeParcelable("userInfoBean", UserBean::class.java)
                // An active membership stores grade 1, otherwise -1, saved back under the same
                // key.
                bean?.vipGrade = if (it.isVip) 1 else -1
                MMKVUtils.kv.encode("userInfoBean", bean)
            }, {
            }
        )
    }
}
