/*
 * Loads pages of dubbers for a category into the paged list and rolls back the page index when a
 * request fails.
 */
package com.melrodor.ai.ui.chan

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DubberListState

class ChanDubberViewModel : BasePageViewModel<DubberListState>() {

	/**
	 * 对应配音类型
	 */
	fun getDubberList(
		cId: Int,
		refresh:Boolean,
	) {
		// Category -2 is never requested; the fragment supplies its single local entry.
		if (cId==-2) return
		request({
			baseRequest.getDubberList(
				cid = cId,
				pageIdx = getNewPageIdx(refresh),
			)
		}, {
			analysisData(it)
		}, {
			// The "code,message" format is what the fragment splits on the comma.
			loadErrorValue("${it.errCode},${it.errorMsg}")
			rollbackPageIdx(refresh)
			successLoadData.set(true)
		})

	}

}
