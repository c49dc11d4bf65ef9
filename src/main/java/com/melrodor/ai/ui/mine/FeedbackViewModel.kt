package com.melrodor.ai.ui.mine

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request

class FeedbackViewModel : BaseViewModel() {

    fun submitFeedback(content: String, phone: String) {
        // Both handlers are empty, so no result reaches the screen.
        request(
            { baseRequest.submitFeedback(content, phone) },
            {
            },
            {
            })
    }
}
