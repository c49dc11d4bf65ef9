/*
 * Binds each DrawTaskDetailsBean to its row by setting the binding's item variable. This class
 * sets nothing else on the row, and a null binding leaves the row as it was.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDrawWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DrawTaskDetailsBean

/*
绘画作品
*/
class DrawWorksAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DrawTaskDetailsBean, ItemDrawWorksBinding>(ctx,R.layout.item_draw_works,
        AdapterDIffer.dWorksDiff) {
    override fun onBindItem(
        binding: ItemDrawWorksBinding?,
        item: DrawTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding leaves the row unchanged.
        binding?.let {
            it.item=item
        }
    }

}
