package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemCreationConfigBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ConfigBean

/**
 * Holds one input field and one tag adapter per bound row, kept by the row's position so the same
 * index reads both values of a row.
 */
class CreationConfigAdapter: SimpleDataBindingAdapter<ConfigBean, ItemCreationConfigBinding> {

    private val ctx: Context
    // 是否使用模板
    private var useDemo: Boolean

    /**
     * Entries are put under the position they are bound to, so a rebind replaces that row's entry.
     */
    private val etList= HashMap<Int, EditText>()
    private val adapterList= HashMap<Int, CreationTagAdapter>()

    constructor(ctx: Context):super(ctx, R.layout.item_creation_config, AdapterDIffer.configDiff){
        this.ctx = ctx
        this.useDemo = false
    }

    /**
     * 清空缓存数据
     */
    fun clearCache(){
        etList.clear()
        adapterList.clear()
    }

    /**
     * 获取EditText值
     */
    fun getEditTextValue(position: Int):String{
        var text = ""
        // A position with no bound row gives an empty string rather than throwing.
        if (position in etList){
            text=etList.getValue(position).text.toString()
        }
        return text
    }

    /**
     * 获取Tag值
     */
    fun getTagValue(position: Int):String{
        var text = ""
        if (position in adapterList){
            text=adapterList.getValue(position).getSelTag()
        }
        return text
    }

    fun setUseDemo(useDemo: Boolean) {
        // The entries are emptied before the full rebind so the rebind refills them without
        // stale entries.
        etList.clear()
        adapterList.clear()
        this.useDemo=useDemo
        notifyDataSetChanged()
    }

    override fun onBindItem(
        binding: ItemCreationConfigBinding?,
        item: ConfigBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.item = item
            if (item?.cType == 1) {//类型为1时不显示输入框
                it.etItem.visibility = View.GONE
            } else {
                it.etItem.visibility = View.VISIBLE
            }
            val adapter = CreationTagAdapter(ctx)
            adapter.setOnItemClickListener { _, data, index ->
                adapter.setSelIndex(index)
                // Picking the "自定义" tag reveals the input field and any other tag hides it again.
                if ("自定义" == data){//自定义
                    it.etItem.visibility = View.VISIBLE
                } else {
                    it.etItem.visibility = View.GONE
                }
            }

            if (useDemo){// 使用模板
                // The index stays -1 when tagDemo is not among the tags, so no tag is selected.
                var index= -1
                for ((i, s) in item!!.tags.withIndex()) {
                    if (s == item.tagDemo) {
                        index=i
                        break
                    }
                }
                adapter.setSelIndex(index)
                // For cType 0 the field gets the demo content; for any other type it gets the demo
                // tag text.
                it.etItem.setText(if (item.cType==0){
                    item.contentDemo
                } else {
                    item.tagDemo
                })
            }
            it.tagList.adapter=adapter
            // A null item throws here.
            adapter.submitList(item!!.tags)
            it.etItem.setTag("et$position")
            // 添加到数组中
            etList[position] = it.etItem
            adapterList[position] = adapter
        }
    }

}
