/*
 * Binds WdExampleBean rows into item_wd_example through the binding's item variable.
 * AdapterDIffer.wdExampleDiff is given to the base adapter for comparing lists.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemWdExampleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.WdExampleBean

/** The examples of one photo-effect category. */
class WdExampleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<WdExampleBean, ItemWdExampleBinding>(ctx, R.layout.item_wd_example, AdapterDIffer.wdExampleDiff) {

    /**
     * A null item is passed to the binding as null.
     */
    override fun onBindItem(binding: ItemWdExampleBinding?, item: WdExampleBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.setItem(item)
    }
}
