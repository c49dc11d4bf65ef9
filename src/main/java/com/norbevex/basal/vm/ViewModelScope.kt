package com.norbevex.basal.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** Hands out view models that live as long as the application, one per class. */
class ViewModelScope {
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[modelClass]

    private companion object {
        val store = ViewModelStore()
    }
}
