/*
 * Runs the search screen: it loads stored search history, shows each keyword as a tappable tag and
 * sends searches to SearchViewModel. The `searchType` extra fixes, once in initView, which of the
 * two adapters and layouts shows results. Result LiveData from the view model feeds that adapter
 * and the empty-state flag. The history list lives in memory from initView and is written back to
 * mmkv in onDestroy.
 */
package com.melrodor.ai.ui.search

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivitySearchBinding
import com.melrodor.ai.adapter.CreationChildAdapter
import com.melrodor.ai.adapter.DigitalChildAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.digital.DigitalChatActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.GsonUtil
import com.melrodor.ai.utils.startActivity

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {
    /**
     * In-memory search history, newest added entries first; initView loads it from the
     * "searchList" key and onDestroy saves it back.
     */
    private val list: ArrayList<String> = arrayListOf()
    private val creationAdapter by lazy {
        CreationChildAdapter(mActivity, 1).apply {
            // Users who are not logged in go to LoginActivity; otherwise details open with the
            // item's id as "cid" and its title.
            setOnItemClickListener { _, bean, _ ->
                if (!isLogin()) startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                else startActivity<CreationDetailsActivity>(
                    "cid" to bean.id, "title" to bean.title
                )
            }
        }
    }
    private val digitalAdapter by lazy {
        DigitalChildAdapter(mActivity).apply {
            // Only the digital_chat child view is registered, so only its clicks reach the
            // listener below.
            addChildClickViewIds(R.id.digital_chat)
            setOnItemChildClickListener { _, view, item, _ ->
                if (view.id == R.id.digital_chat) {
                    if (!isLogin()) startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                    else startActivity<DigitalChatActivity>("digitalBean" to item)
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_search, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initData() {
        mViewModel.creationResult.observe(this) {
            // Each emission updates the empty state, so a null or empty result shows the no-data
            // view.
            mViewModel.noData.set(it.isNullOrEmpty())
            creationAdapter.submitList(it)
        }

        mViewModel.digitalResult.observe(this) {
            mViewModel.noData.set(it.isNullOrEmpty())
            digitalAdapter.submitList(it)
        }
    }

    override fun initView() {
        // A missing value becomes "", which skips JSON parsing below.
        val searchList = mmkv.decodeString("searchList", "") ?: ""
        if (searchList.isNotEmpty()) {
            list.addAll(GsonUtil.jsonToList(searchList, String::class.java))
        }
        // A missing extra gives 0, which selects creation search; any other value selects digital
        // search.
        mViewModel.type.set(intent.getIntExtra("searchType", 0))
        mBinding.run {
            // Tags are appended in stored order, so the saved newest-first order is kept on
            // screen.
            list.forEachIndexed { _, s ->
                val tagView = LayoutInflater.from(this@SearchActivity)
                    .inflate(R.layout.item_search_history, flowLayout, false)
                val textView = tagView.findViewById<TextView>(R.id.tv_history)
                textView.text = s
                textView.setOnClickListener {
                    // The text must be set before searchResult runs, because searchResult reads
                    // the keyword from editText.
                    editText.setText(textView.text.toString())
                    ClickProxy().searchResult()
                }
                flowLayout.addView(tagView)
            }

            // Search on the IME search action or the Enter key
            editText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                ) ClickProxy().searchResult()
                // Returning false leaves the editor's default handling of the action in place.
                false
            }

            // This branch depends on type being set above, and the adapter is chosen only once per
            // screen.
            if (mViewModel.type.notN == 0) {
                recyclerView.layoutManager = GridLayoutManager(this@SearchActivity, 2)
                recyclerView.adapter = creationAdapter
            } else {
                recyclerView.layoutManager = LinearLayoutManager(this@SearchActivity)
                recyclerView.adapter = digitalAdapter
            }
        }
    }

    override fun onDestroy() {
        // The whole current list is saved, so a clear done by removeHistory stays cleared.
        mmkv.encode("searchList", GsonUtil.GsonString(list))
        super.onDestroy()
    }

    inner class ClickProxy {
        fun back() = finish()
        fun removeHistory() {
            // The stored value is cleared right away, and onDestroy later writes the now-empty
            // list.
            mmkv.encode("searchList", "")
            list.clear()
            mBinding.flowLayout.removeAllViews()
        }

        fun searchResult() {
            val keyword = mBinding.editText.text
            // Whitespace-only input counts as empty and resets searchLoaded instead of searching.
            if (keyword.trim().isNotEmpty()) {
                mViewModel.searchLoaded.set(true)
                mViewModel.searchList(keyword.trim().toString())
                // A repeated keyword is searched but is neither re-added nor moved. For example,
                // searching "cat" twice leaves one tag in its first position.
                if (!list.contains(keyword.trim().toString())) {
                    list.add(0, keyword.trim().toString())
                    val tagView = LayoutInflater.from(this@SearchActivity).inflate(
                        R.layout.item_search_history, mBinding.flowLayout, false
                    )
                    val textView = tagView.findViewById<TextView>(R.id.tv_history)
                    textView.text = keyword.trim().toString()
                    textView.setOnClickListener {
                        mBinding.editText.setText(textView.text.toString())
                        ClickProxy().searchResult()
                    }
                    // Inserting at 0 mirrors list.add(0, …), so the tag order matches the list
                    // that gets saved.
                    mBinding.flowLayout.addView(tagView, 0)
                }
            } else {
                mViewModel.searchLoaded.set(false)
            }
        }
    }
}
