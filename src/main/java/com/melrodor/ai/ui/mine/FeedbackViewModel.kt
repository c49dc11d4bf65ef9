/*
 * Wraps the feedback submission in request, so FeedbackActivity only has to observe submitResult
 * and loadState.
 */
package com.melrodor.ai.ui.mine

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request

class FeedbackViewModel : BaseViewModel() {
    val submitResult = MutableResult<Boolean>()

    fun submitFeedback(content: String, phone: String) {
        // A stored feedback is reported through submitResult, a failure through loadErrorValue.
        request(
            { baseRequest.submitFeedback(content, phone) },
            {
                submitResult.value = true
            },
            {
                // The code and message are joined with a comma, which FeedbackActivity splits off
                // again before showing the text.
                loadErrorValue("${it.errCode},${it.errorMsg}")
            })
    }
}
