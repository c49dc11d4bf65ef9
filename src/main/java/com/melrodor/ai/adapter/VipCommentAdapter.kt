/*
 * Binds CommentBean rows into the item_vip_comment layout by setting the binding's data variable.
 * AdapterDIffer.commentDiff is handed to the base adapter for comparing lists.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVipCommentBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CommentBean

/** The user comments on the VIP pages. */
class VipCommentAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CommentBean, ItemVipCommentBinding>(ctx, R.layout.item_vip_comment, AdapterDIffer.commentDiff) {
    /**
     * There is no selection state here; the layout shows whatever the bean holds.
     */
    override fun onBindItem(binding: ItemVipCommentBinding?, item: CommentBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.data = item
    }
}
