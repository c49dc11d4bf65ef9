package com.norbevex.basal.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.http.AppException
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.ApiResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** An error for the screen to show; view models post it through loadErrorValue. */
class LoadState(val errMessage: String)

open class BaseViewModel : ViewModel() {
    val baseRequest: BaseRequest
        get() = BaseRequest.getInstance()

    val loadState = MutableResult<LoadState>()

    fun loadErrorValue(errMessage: String) {
        loadState.value = LoadState(errMessage)
    }

    /** Starts block in viewModelScope, on the main thread. */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    fun viewModelLaunch(block: suspend CoroutineScope.() -> Unit) = launchUI(block)
}

/**
 * Waits delayTime ms (callers poll by calling again with a delay), then runs block and hands its
 * data to success when the response reports success; any other code, or a failed call, goes to
 * onError. The callbacks run on the main thread.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>?,
    success: (T) -> Unit,
    onError: (AppException) -> Unit,
    delayTime: Long = 0
) {
    requestNoCheck(block, {
        if (it.isSuccess) success(it.data) else onError(AppException(it.code, it.message))
    }, onError, delayTime)
}

/** Like request, but hands the whole response to success whatever its code. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> ApiResponse<T>?,
    success: (ApiResponse<T>) -> Unit,
    onError: (AppException) -> Unit,
    delayTime: Long = 0
) {
    viewModelLaunch {
        delay(delayTime)
        val response = try {
            block()!!
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            onError(AppException(-1, e.message))
            return@viewModelLaunch
        }
        success(response)
    }
}
