package com.melrodor.ai.ui.guide

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

class GuideFragmentViewModel : BaseViewModel() {
    // The step on screen (0..4), which the layout's visibilities follow
    val type = State(0)

    // A step to show; GuideFragment copies it into type
    val typeResult = MutableLiveData<Int>()
}
