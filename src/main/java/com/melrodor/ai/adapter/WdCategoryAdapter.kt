/*
 * Binds WdCategoryBean rows into item_wd_category by passing each one to the binding's item
 * variable. AdapterDIffer.wdCategoryDiff is handed to the base adapter for comparing lists.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemWdCategoryBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.WdCategoryBean

/** The photo-effect categories on the home tab. */
class WdCategoryAdapter(ctx: Context) :
    SimpleDataBindingAdapter<WdCategoryBean, ItemWdCategoryBinding>(ctx, R.layout.item_wd_category, AdapterDIffer.wdCategoryDiff) {

    /**
     * Each row has no state beyond the bean itself.
     */
    override fun onBindItem(binding: ItemWdCategoryBinding?, item: WdCategoryBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.setItem(item)
    }
}
