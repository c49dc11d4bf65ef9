/*
 * Fetches task status into an observable result and, for coin-type VIP users, syncs the VIP grade
 * on the cached user record; status failures surface as "errCode,errorMsg" via loadErrorValue.
 */
package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils

class ChanVideoSelectViewModel : BaseViewModel() {
    val statusResult = MutableResult<TaskStatusBean>()
    fun getTaskStatus() {
        request(
            { baseRequest.getTaskStatus() }, {
                statusResult.setValue(it)
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    fun getCoinTypeVipStatus() {
        // Users who are not coin-type VIP skip the request, leaving their cached grade untouched.
        if (!isCoinVip()) {
            return
        }
        request({
            baseRequest.getCoinTypeVipStatus()
        }, {
            val userInfoBean = MMKVUtils.kv.decodeParcelable("userInfoBean", UserBean::class.java)
            // Server VIP maps to grade 1, anything else to -1.
            userInfoBean?.vipGrade = if (it.isVip) 1 else -1
            MMKVUtils.kv.encode("userInfoBean", userInfoBean)
        }, {
        })
    }


}
