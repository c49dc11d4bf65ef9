/*
 * Binds ChatBean items into the chat row layout and picks the visible sections by item.type. Type
 * 0 shows the tip and the answer, type 2 shows only the answer, and type 1 shows only the typing
 * area. The avatar is the value set through setDefAIAvatar, or the bundled default while that
 * value is empty. inputText reveals a string on a TextView one character at a time.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChatAiBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChatBean

class AiChatAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<ChatBean, ItemChatAiBinding>(
        ctx,
        R.layout.item_chat_ai,
        AdapterDIffer.chatDiff
    ) {
    /**
     * Stays empty until setDefAIAvatar is called; while empty, rows load
     * R.drawable.ic_ai_avatar_default.
     */
    private var defAiAvatar:String=""

    // Typewriter effect: appends one character every 100 ms
    fun inputText(tv: TextView, string: String) {
        // Captured by the Runnable and counts the characters already appended. For "abc", "a"
        // appears at once, "b" after 100 ms and "c" after 200 ms, and the run at 300 ms stops
        // reposting.
        var i = 0
        tv.post(object : Runnable {
            override fun run() {
                if (i < string.length) {
                    tv.append(string[i].toString())
                    i++
                    tv.postDelayed(this, 100)
                }
            }
        })
    }


    fun setDefAIAvatar(defAiAvatar:String){
        this.defAiAvatar=defAiAvatar
    }

    override fun onBindItem(
        binding: ItemChatAiBinding?,
        item: ChatBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.apply {
            // item!! throws if the base adapter passes a null item.
            layoutTip.visibility =
                if (item!!.type == 0) View.VISIBLE else View.GONE
            layoutAnswer.visibility =
                if (item.type == 0 || item.type == 2) View.VISIBLE else View.GONE
            layoutTyping.visibility =
                if (item.type == 1) View.VISIBLE else View.GONE
            data = item
            ctx.let {
                Glide.with(it).load(if(defAiAvatar.isEmpty()) R.drawable.ic_ai_avatar_default else defAiAvatar).into(ivAvatar)
            }

            // Set for every type, including type 1, where layoutAnswer is hidden.
            tvAnswer.setText(item.answer)

            if (item.type == 1) {
                tvTyping.setText(item.answer)
            }


        }
    }


}
