package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

class AudioRecordingViewModel : BaseViewModel() {
    /** The running recording time, mm:ss. */
    val audioTime = State("00:00")
    val audioUrl = State("")
    val isStartRecord = State(false)
    /** The uploaded recording's URL (see upLoadOss). */
    val uploadImgUrl = MutableResult<String>()
}
