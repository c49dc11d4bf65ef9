package com.melrodor.ai.ui.draw

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AIStyleBean
import com.norbevex.basal.model.DrawSimulateBean
import com.norbevex.basal.model.TaskRequestBean
import com.norbevex.basal.reform.State

/**
 * The painting styles to choose from and the text-to-image task drawn from a prompt.
 */
class SdDrawViewModel : BaseViewModel() {
    val styles = State(ArrayList<AIStyleBean>())
    val submitTask = MutableLiveData<DrawSimulateBean>()

    fun loadStyles() {
        request({ baseRequest.getConfigureInfo() }, { styles.set(it.styles) }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /** Sends the prompt with the selected style (0 when none is selected). */
    fun submitDrawTask(prompt: String) {
        val styleId = styles.notN.firstOrNull { it.select }?.id ?: 0
        request({ baseRequest.submitDrawSimulateTask(TaskRequestBean(styleId = styleId, description = prompt)) }, {
            submitTask.value = it
        }, {
            // "code,message", as the draw screens expect.
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
