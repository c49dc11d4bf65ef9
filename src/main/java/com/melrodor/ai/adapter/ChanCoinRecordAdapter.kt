/*
 * Lists coin records in the item_chan_coin_record layout with no per-row logic beyond binding.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChanCoinRecordBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CoinRecordBean

/**
 * Each CoinRecordBean is bound directly as the layout's data. Item comparison comes from
 * AdapterDIffer.coinRecordDiff.
 */
class ChanCoinRecordAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CoinRecordBean, ItemChanCoinRecordBinding>(
        ctx,
        R.layout.item_chan_coin_record,
        AdapterDIffer.coinRecordDiff
    ) {
    override fun onBindItem(
        binding: ItemChanCoinRecordBinding?,
        item: CoinRecordBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding sets nothing; a null item is passed to the layout as null data.
        binding?.apply {
            data = item
        }
    }
}
