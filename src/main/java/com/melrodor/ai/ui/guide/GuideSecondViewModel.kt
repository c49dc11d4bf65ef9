package com.melrodor.ai.ui.guide

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

class GuideSecondViewModel : BaseViewModel() {
    // 0 reading the answers, 1 assistant ready, 2 entering the app
    val type = State(0)
}
