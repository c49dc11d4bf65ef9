/*
 * Binds each CreationWorksBean to its row by handing it to the binding's item variable. No other
 * view is set here, and a null binding leaves the row untouched.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemCreationWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CreationWorksBean

class CreationWorksAdapter(ctx: Context):SimpleDataBindingAdapter<CreationWorksBean, ItemCreationWorksBinding>(
    ctx, R.layout.item_creation_works,AdapterDIffer.cWorksDiff){

    override fun onBindItem(
        binding: ItemCreationWorksBinding?,
        item: CreationWorksBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding skips the row without error.
        binding?.let {
            it.item=item
        }
    }

}
