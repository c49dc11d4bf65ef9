/*
 * Binds each CreditBean to its row by setting the binding's item variable. Nothing else is set, so
 * any other change to how a row looks happens outside this class.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemCreditHistoryBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CreditBean

//消费记录
class CreditHistoryAdapter(ctx: Context):
    SimpleDataBindingAdapter<CreditBean, ItemCreditHistoryBinding>(
        ctx, R.layout.item_credit_history,AdapterDIffer.creditDiff) {
    override fun onBindItem(
        binding: ItemCreditHistoryBinding?,
        item: CreditBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding leaves the row as it was.
        binding?.let {
            it.item=item
        }
    }

}
