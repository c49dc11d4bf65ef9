/*
 * Runs a keyword search against one of two endpoints, chosen by type, and posts the returned data
 * to the matching LiveData that SearchActivity observes. On failure, loadErrorValue receives the
 * error code and message joined with no separator.
 */
package com.melrodor.ai.ui.search

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.reform.State

class SearchViewModel : BaseViewModel() {
    val searchLoaded = State(false)
    val noData = State(false)
    val type = State(0)
    val creationResult = MutableLiveData<ArrayList<CreationListBean>>()
    val digitalResult = MutableLiveData<ArrayList<DigitalListBean>>()
    fun searchList(keyword: String) {
        // Type 0 searches creations; any other value searches digital items.
        if (type.notN == 0) {
            request({ baseRequest.searchCreationList(keyword) }, {
                creationResult.value = it.data
            }, { loadErrorValue("${it.errCode}${it.errorMsg}") }
            )
        } else {
            request({ baseRequest.searchDigitalList(keyword) }, {
                digitalResult.value = it.data
            }, { loadErrorValue("${it.errCode}${it.errorMsg}") }
            )
        }
    }
}
