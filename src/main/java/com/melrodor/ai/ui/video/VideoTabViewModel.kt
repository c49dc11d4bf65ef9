/*
 * Loads video categories using an empty parameter map and posts the list to goodVideosCategory,
 * which VideoTabFragment observes to build its tabs; the error callback does nothing.
 */
package com.melrodor.ai.ui.video

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.GoodsClassificationsData

class VideoTabViewModel : BaseViewModel() {

    val goodVideosCategory by lazy {
        MutableResult<List<GoodsClassificationsData>>()
    }

    fun loadGoodVideosCategory() {
        val map = HashMap<String, Any>()
        request({ baseRequest.requestVideosCategoryData(map) }, {
            goodVideosCategory.postValue(it)
        }, {

        })
    }

}
