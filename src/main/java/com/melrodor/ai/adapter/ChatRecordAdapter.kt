/*
 * Lists ConversationBean items as chat records, binding each one as the item_chat_record layout's
 * data, with comparison done by AdapterDIffer.chatRecordDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChatRecordBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ConversationBean

class ChatRecordAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ConversationBean, ItemChatRecordBinding>(
        ctx,
        R.layout.item_chat_record,
        AdapterDIffer.chatRecordDiff
    ) {
    override fun onBindItem(
        binding: ItemChatRecordBinding?,
        item: ConversationBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null item is passed to the layout as null data.
        binding?.apply { data = item }
    }
}
