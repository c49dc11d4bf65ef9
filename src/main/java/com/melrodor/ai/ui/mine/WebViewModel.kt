package com.melrodor.ai.ui.mine

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

/** The page WebActivity shows: its address and title. */
class WebViewModel : BaseViewModel() {
    val url = State("")
    val name = State("")
}
