/*
 * Lists DigitalListBean entries. An entry titled "ad" shows the one view stored by setTTAd in
 * place of its normal content. Until such a view is stored, and for any other title, the row shows
 * the item with one inflated tag view per name. Payload rebinds and full binds use the same logic,
 * and the payload path reads the item from currentList by position.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDigitalChildBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DigitalListBean

class DigitalChildAdapter(val ctx: Context) : SimpleDataBindingAdapter<DigitalListBean, ItemDigitalChildBinding>(
    ctx,R.layout.item_digital_child,AdapterDIffer.digitalDiff) {

    /**
     * There is only one ad view, so it can sit in only one row at a time, and binding it to a row
     * moves it there.
     */
    private var mAd: View?=null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list goes to the base class. A non-empty one redraws the row here.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (DataBindingUtil.getBinding<ItemDigitalChildBinding>(holder.itemView))?.let {
                // isAd, both visibilities and the branch below use the same test. This means an
                // "ad" entry bound before setTTAd falls back to the normal view.
                it.isAd = currentList[position].title == "ad" && mAd != null
                it.adContainer.visibility = if (currentList[position].title == "ad" && mAd != null) View.VISIBLE else View.GONE
                it.normalView.visibility = if (currentList[position].title == "ad" && mAd != null) View.GONE else View.VISIBLE

                if (currentList[position].title =="ad" && mAd != null){
                    // The container is emptied first so a recycled row never holds two children,
                    // and the one ad view leaves the row that held it before.
                    it.adContainer.removeAllViews()
                    (mAd?.parent as? ViewGroup)?.removeView(mAd)
                    it.adContainer.addView(mAd)
                } else {
                    it.item = currentList[position]
                    // Old tags are cleared first because a recycled row still holds the previous
                    // item's tag views. An item with two tags ends with exactly two.
                    it.tagContainer.removeAllViews()
                    currentList[position].tags.forEach { name ->
                        val view = LayoutInflater.from(ctx).inflate(R.layout.item_digital_tag, it.tagContainer, false)
                        view.findViewById<TextView>(R.id.tv_tag).text=name
                        it.tagContainer.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Rows that are already bound are not redrawn here. An ad set later appears only when its row
     * is bound again.
     */
    fun setTTAd(ad: View) {
        mAd=ad
    }

    override fun onBindItem(
        binding: ItemDigitalChildBinding?,
        item: DigitalListBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.isAd = item!!.title =="ad" && mAd != null
            it.adContainer.visibility = if (item.title =="ad" && mAd != null) View.VISIBLE else View.GONE
            it.normalView.visibility = if (item.title =="ad" && mAd != null) View.GONE else View.VISIBLE

            if (item.title =="ad" && mAd != null){
                it.adContainer.removeAllViews()
                (mAd?.parent as? ViewGroup)?.removeView(mAd)
                it.adContainer.addView(mAd)
            } else {
                it.item = item
                it.tagContainer.removeAllViews()
                item.tags.forEach { name ->
                    val view = LayoutInflater.from(ctx).inflate(R.layout.item_digital_tag, it.tagContainer, false)
                    view.findViewById<TextView>(R.id.tv_tag).text=name
                    it.tagContainer.addView(view);
                }

            }
        }
    }

}
