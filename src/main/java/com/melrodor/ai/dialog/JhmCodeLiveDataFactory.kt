package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.model.CodeState

// Initializer for the lazily created jhm code state live data.
internal object JhmCodeLiveDataFactory :
    () -> MutableLiveData<CodeState> {
    /**
     * Each call returns a new instance holding no value until one is posted.
     */
    override fun invoke(): MutableLiveData<CodeState> {
        return MutableLiveData<CodeState>()
    }
}
