/*
 * Lists ChanAuthVideosBean items, binding each one directly as the item_auth_videos layout's data
 * variable, with row comparison done by AdapterDIffer.chanVideosDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemAuthVideosBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChanAuthVideosBean

class AuthVideosAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ChanAuthVideosBean, ItemAuthVideosBinding>(
        ctx,
        R.layout.item_auth_videos,
        AdapterDIffer.chanVideosDiff
    ) {
    override fun onBindItem(
        binding: ItemAuthVideosBinding?,
        item: ChanAuthVideosBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding leaves the row unbound.
        binding?.apply {
            data = item
        }
    }
}
