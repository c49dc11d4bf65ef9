/*
 * VipStates loads the goods; the first one is marked selected and stored as selGoods. A tap
 * resubmits the list with only the tapped index selected. Both buttons dismiss the dialog before
 * calling the listener.
 */
package com.melrodor.ai.dialog

import android.app.Activity
import androidx.fragment.app.viewModels
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogVipBinding
import com.melrodor.ai.adapter.VipGoodsGridAdapter
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.GoodsDataState

/**
 * The offer shown once when a non-member leaves a VIP page. The listener gets ("buy", the picked
 * goods) or ("cancel", null); the page itself starts the payment.
 */
class VipDialog(
    private val activity: Activity,
    private val listener: (String, GoodsDataState?) -> Unit
) : BaseDialog(width = -1) {
    private val vm: VipStates by viewModels()

    override fun getLayoutId() = R.layout.dialog_vip

    override fun canclable() = false

    override fun initDialogView() {
        val adapter = VipGoodsGridAdapter(activity)
        // Copies every item with select true only at the tapped index, so the differ sees the
        // changed items and redraws them. For example, tapping index 2 of 3 gives false, false,
        // true.
        adapter.setOnItemClickListener { _, item, position ->
            adapter.submitList(adapter.currentList.mapIndexed { i, g -> g.copy(select = i == position) })
            vm.selGoods.set(item)
        }
        binding<DialogVipBinding> {
            rvGoods.adapter = adapter
            ivClose.setOnClickListener {
                dismiss()
                listener("cancel", null)
            }
            tvBuy.setOnClickListener {
                dismiss()
                listener("buy", vm.selGoods.get())
            }
        }
        vm.vipGoods.observe(this) {
            // An empty list leaves both selGoods and the grid unchanged.
            if (it.isNotEmpty()) {
                it[0].select = true
                vm.selGoods.set(it[0])
                adapter.submitList(it)
            }
        }
        vm.getGoodsDatas()
    }
}
