/*
 * Success handler that posts the received CodeState into the view model's useJhmCode.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.model.CodeState

class UseCodeSuccess(private val model: ComposeDataViewModel) : (CodeState) -> Unit {
    override fun invoke(it: CodeState) {
        model.useJhmCode.postValue(it)
    }
}
