/*
 * Holds help info in an observable State that starts as a HelpInfo of two empty strings, and
 * replaces it with the result of a per-channel request.
 */
package com.melrodor.ai.ui.consult

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.reform.State

class HelpCenterViewModel : BaseViewModel() {

    var helpInfo = State<HelpInfo>(HelpInfo("", ""))

    fun requestHelpInfo(channel: String) {
        request({ baseRequest.getHelpInfo(channel) }, { helpInfo.set(it) }, {})
    }

}
