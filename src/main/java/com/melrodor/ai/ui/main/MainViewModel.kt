/*
 * Fetches data through baseRequest and publishes each result into its own LiveData or
 * MutableResult field for observers. Each public method starts one independent request, and none
 * of them depends on another. The only shared state is userResult, which both getUserInfo and
 * useDidLogin write, so whichever reply arrives last is what observers see. Most calls go through
 * request, but the user calls use requestNoCheck, whose callback receives an object carrying the
 * success flag, message and data. Every failure callback is empty, so a failed call leaves the
 * previous field value unchanged.
 */
package com.melrodor.ai.ui.main

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import kotlinx.coroutines.delay
import java.util.ArrayList

class MainViewModel : BaseViewModel() {

    //创作类别视频数据
    val creationCategoryList = MutableLiveData<ArrayList<CategoryBean>>()

    //数字人类别视频数据
    val digitalCategoryList = MutableLiveData<ArrayList<CategoryBean>>()

    //绘图类别数据
    val drawCategoryList = MutableLiveData<ArrayList<CategoryBean>>()

    //用户数据
    val userResult = MutableLiveData<DataUiState<UserBean>>()

    //可用金币
    val coinResult = MutableLiveData<CoinBean>()

    //模板数据
    val vtResult = MutableResult<ArrayList<CreationListBean>>()

    //帮助
    var helpInfo = MutableResult<HelpInfo>()

    //Wd类别数据
    val wdResult = MutableResult<ArrayList<WdCategoryBean>>()

    /**
     * 创作类别
     */
    fun getCreationCategory() {
        request(
            { baseRequest.getCreationCategory() },
            {
                creationCategoryList.value = it
            },
            {

            }
        )
    }

    /**
     * 数字人类别
     */
    fun getDigitalCategory() {
        request(
            { baseRequest.getDigitalCategory() },
            {
                digitalCategoryList.value = it
            },
            {

            }
        )
    }

    /**
     * 绘图类别
     */
    fun getDrawCategory() {
        request(
            { baseRequest.getDrawCategory() },
            {
                drawCategoryList.value = it
            },
            {

            }
        )
    }

    /**
     * 可用金币
     */
    fun getUserCoin() {
        request(
            { baseRequest.getUserCoin() },
            {
                coinResult.value = it
            },
            {

            }
        )
    }

    /**
     * 获取用户数据
     */
    fun getUserInfo() {
        requestNoCheck(
            {
                // Waits one second before asking for the user, so this reply comes later than
                // calls started at the same moment.
                delay(1000)
                baseRequest.getUserInfo()
            },
            {
                // Keeps the success flag and message alongside the data, so observers can also
                // react to an unsuccessful reply.
                userResult.value = DataUiState(it.isSuccess, it.message, it.data)
            },
            {

            }
        )
    }

    /**
     * 模板数据
     */
    fun getVideoTemplateCategoryList() {
        request(
            { baseRequest.getVideoTemplateCategoryList(1) },
                   {
                       // Unlike the other request callbacks, which store their argument directly,
                       // this one stores the argument's data.
                       vtResult.value  =it.data
                   },
            {

            }
        )
    }

    /**
     * Wd类别数据
     */
    fun getWdCategoryList() {
        request(
            { baseRequest.getWdCategoryList() },
            {
                wdResult.value  =it
            },
            {

            }
        )
    }

    /**
     * 帮助
     */
    fun requestHelpInfo() {
        request(
            { baseRequest.getHelpInfo(channel) },
            {
                helpInfo.value = it
            },
            {}
        )
    }

    /**
     * 激活
     */
    fun submitAppActivate(oaid: String, ua: String) {
        // Both callbacks are empty, so callers get no result or error from this call.
        request(
            { baseRequest.submitAppActivate(oaid, ua) },
            {},
            {}
        )
    }

    /**
     * 登录
     */
    fun useDidLogin(did: String, oaid: String, ua: String) {
        // 应用市场不走设备登录
        if (isMarketChannel()) return
        // Reached only when isMarketChannel() returns false.
        requestNoCheck(
            { baseRequest.useDidLogin(did, channel, oaid, ua) },
            {
                // Writes the same field as getUserInfo, so observers cannot tell which of the two
                // calls produced the value.
                userResult.value = DataUiState(it.isSuccess, it.message, it.data)
                if (it.isSuccess)
                    // The did is saved under uniqueId only after a successful login, so a failed
                    // attempt keeps any value stored earlier.
                    MMKVUtils.encode("uniqueId", did)
            },
            {}
        )
    }

}
