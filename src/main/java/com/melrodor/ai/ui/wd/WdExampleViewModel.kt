/*
 * Loads one category's photo-effect examples; the list goes out through exampleResult, and
 * failures go to loadErrorValue with an empty message when none is given.
 */
package com.melrodor.ai.ui.wd

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.WdExampleBean

class WdExampleViewModel : BaseViewModel() {
    val exampleResult = MutableResult<ArrayList<WdExampleBean>>()

    /** The examples of category cid. */
    fun getWdExampleList(cid: Int) {
        request({ baseRequest.getWdExampleList(cid) }, { exampleResult.value = it }, { loadErrorValue(it.errorMsg.orEmpty()) })
    }
}
