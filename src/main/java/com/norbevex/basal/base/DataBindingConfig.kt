package com.norbevex.basal.base

import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * What a screen binds: its layout, the view model under vmVariableId, and further variables added
 * with addBindingParam. BaseVmDbActivity / BaseVmDbFragment set each one on the binding.
 */
class DataBindingConfig(
    val layout: Int,
    val vmVariableId: Int = 0,
    val stateViewModel: ViewModel? = null
) {
    val bindingParams = SparseArray<Any>()

    fun addBindingParam(variableId: Int, value: Any): DataBindingConfig {
        bindingParams.put(variableId, value)
        return this
    }

    internal fun applyTo(binding: ViewDataBinding) {
        stateViewModel?.let { binding.setVariable(vmVariableId, it) }
        for (i in 0 until bindingParams.size()) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
    }
}
