/*
 * Success handler that posts the received LoginBean into the view model's selectUserInfo.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.model.LoginBean

class SelectInfoSuccess(private val model: ComposeDataViewModel) : (LoginBean) -> Unit {
    override fun invoke(it: LoginBean) {
        model.selectUserInfo.postValue(it)
    }
}
