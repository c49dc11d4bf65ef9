/*
 * Shows a paged list of dubbers for one category, lets the user pick one and plays or pauses its
 * demo audio. ChanDubberViewModel fills the list through data binding. Item clicks replace the
 * affected entries with copies carrying new isUse or isPlayer flags and resubmit the whole list,
 * while MyAudioManager starts or pauses sound to match. Category -2 gets one locally built,
 * preselected entry and no network fetch. Load errors show as toasts, and some also open a VIP
 * guide dialog.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.os.Bundle
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentChanDubberBinding
import com.melrodor.ai.adapter.ChanDubberAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ChanDubberFragment : BaseFragment<ChanDubberViewModel, FragmentChanDubberBinding>() {

	//选中配音的下标
	private var mDubberIndex = -1
	/**
	 * -2 marks the user's own dubbing category; it stays -2 unless initView reads a different id
	 * from the arguments.
	 */
	private var mCategoryId = -2

	private val dubberAdapter by lazy {
		ChanDubberAdapter(mActivity).apply {
			// Only one item is kept with isUse true. Tapping an unselected item moves the
			// selection to it. Tapping the selected item toggles its play state.
			setOnItemClickListener { _, item, pos ->
				val currentList = currentList.toMutableList()
				if (!item.isUse) {
					//替换选中配音
					val index: Int = currentList.indexOfFirst { it.isUse }
					//原数据设置成为非选择
					if (index != -1) {
						// Items are replaced by copies at the same index, so the adapter gets a
						// new list to diff instead of a mutated one.
						val oldData: DubberListState = currentList[index].copy(isUse = false, isPlayer = false)
						currentList.removeAt(index)
						currentList.add(index, oldData)
					}
					// For example, with [A(isUse), B] and a tap on B at pos 1, A becomes unused
					// and not playing, and B becomes used and is marked playing only if it has
					// demo audio.
					val data = item.copy(isUse = true, isPlayer = item.demoAudio.isNotEmpty())
					currentList.removeAt(pos)
					currentList.add(pos, data)
					submitList(currentList)
					MyAudioManager.startAsyncAudio(item.demoAudio)
				} else {
					// Flips isPlayer, and pauseAudio then receives the new flag.
					val data = item.copy(isPlayer = !item.isPlayer)
					currentList.removeAt(pos)
					currentList.add(pos, data)
					submitList(currentList)
					if (item.demoAudio.isNullOrEmpty()) showToast(mActivity, "暂无示例音频")
					MyAudioManager.pauseAudio(data.isPlayer)
				}
				// onPause uses this index to stop the entry that is playing.
				mDubberIndex = pos
			}
		}
	}

	override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_chan_dubber, BR.vm, mViewModel)
		.addBindingParam(BR.refreshListener, object : OnRefreshLoadMoreListener {

			override fun onLoadMore(refreshLayout: RefreshLayout) {
				mViewModel.getDubberList(mCategoryId, false)
			}

			override fun onRefresh(refreshLayout: RefreshLayout) {
				//分类为-2时是自己的配音，需要把数据本地加上去
				if (mCategoryId == -2) {
					// Puts the local "own dubbing" entry back first. For -2, getDubberList returns
					// at once, so this entry is the whole list.
					mViewModel.analysisData(
						ApiPagerResponse(
							1, 1, 1, 1, 20,
							arrayListOf(
								DubberListState(
									id = -1,
									dubberName = "我的配音",
									avatar = "",
									price = "",
									typeLabel = "",
									demoAudio = "",
									isUse = true,
									isPlayer = false,
								)
							)
						)
					)
				}
				mViewModel.getDubberList(mCategoryId, true)
			}

		}).addBindingParam(BR.adapter, dubberAdapter)

	override fun initData() {
		mViewModel.loadState.observe(this) { state ->
			hideLoading()
			try {
				// errMessage has the form "code,message", so substringAfter(",") keeps only the
				// message shown in the toast.
				if ((state.errMessage ?: "").needShowVipDialog()) {
					if (isVip()) showToastLong(mActivity, state.errMessage.substringAfter(","))
					else {
						showToastLong(mActivity, state.errMessage.substringAfter(","))
						mActivity.showVipGuideDialog {
							if (!isLogin()) {
								startActivity(Intent(requireContext(), LoginActivity::class.java))
							} else {
								val cls = if (VipVideoActivity::class.java.simpleName == "VipActivity"
									|| VipVideoActivity::class.java.simpleName == "VipVideoActivity"
								) VipAnimeActivity::class.java else VipVideoActivity::class.java
								val intent = Intent(requireContext(), cls)
								intentValues(intent, emptyArray())
								startActivity(intent)
							}
						}
					}
				} else {
					showToast(mActivity, state.errMessage.substringAfter(","))
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	override fun initView() {
		arguments?.let {
			mCategoryId = it.getInt(CATEGORY_ID)
		}

		mBinding.apply {
			// In category -2 the local entry at position 0 starts selected.
			if (mCategoryId == -2) mDubberIndex = 0
		}
	}

	override fun onPause() {
		// Checks that the list is not empty and an index was recorded before reading the item at
		// mDubberIndex.
		if (dubberAdapter.currentList.isNotEmpty() && mDubberIndex != -1) {
			if (dubberAdapter.currentList[mDubberIndex].isPlayer) {
				val currentList = dubberAdapter.currentList.toMutableList()
				val data = currentList[mDubberIndex].copy(isPlayer = false)
				currentList.removeAt(mDubberIndex)
				currentList.add(mDubberIndex, data)
				dubberAdapter.submitList(currentList)
				MyAudioManager.pauseAudio(data.isPlayer)
			}
		}
		// Pauses audio even when no item was marked as playing.
		MyAudioManager.pauseAudio(false)
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// Loads only when the adapter is empty, so coming back to the fragment does not fetch
		// again.
		if (dubberAdapter.itemCount == 0) {
			if (mCategoryId == -2) {
				mViewModel.analysisData(
					ApiPagerResponse(
						1, 1, 1, 1, 20,
						arrayListOf(
							DubberListState(
								id = -1,
								dubberName = "我的配音",
								avatar = "",
								price = "",
								typeLabel = "",
								demoAudio = "",
								isUse = true,
								isPlayer = false,
							)
						)
					)
				)
			}
			mViewModel.getDubberList(mCategoryId,true)
		}
	}

	companion object {
		@JvmStatic
		fun newInstance(cId: Int) = ChanDubberFragment().apply {
			arguments = Bundle().apply {
				putInt(CATEGORY_ID, cId)
			}
		}

		private const val CATEGORY_ID = "categoryId"
	}

	/**
	 * 获取当前选中的配音
	 */
	fun getDubberConfig(): DubberListState? {
		// Returns the single item with isUse true, or null if there is none.
		val pos = dubberAdapter.currentList.indexOfFirst { it.isUse }
		return if (pos == -1) null else dubberAdapter.currentList[pos]
	}

}
