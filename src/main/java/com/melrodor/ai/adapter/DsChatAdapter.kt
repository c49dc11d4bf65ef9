/*
 * Shows chat rows with an avatar, optional reasoning text, an answer and status indicators, and
 * streams new text in as an item grows. A full bind through onBindItem writes the reasoning and
 * answer directly. A payload bind in onBindViewHolder appends only the part not yet on screen,
 * animating reasoning first and the answer after it. Status 2 hides the status label and the
 * loading view, and -1 shows the failure label and hides loading.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDsChatBinding
import com.melrodor.ai.utils.TypingTextView
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChatBean

class DsChatAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<ChatBean, ItemDsChatBinding>(ctx, R.layout.item_ds_chat, AdapterDIffer.chatDiff) {

    private var lp: LinearLayoutManager? = null
    private var defAiAvatar = ""

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payloads means a full rebind through the base class, which ends in onBindItem; any
        // payload means the row already shows earlier text and only the growth is added.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            DataBindingUtil.getBinding<ItemDsChatBinding>(holder.itemView)?.let {
                val item = currentList[position]
                it.apply {

                    this.statusText.visibility = if (item.status == 2) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    statusText.text = if (item.status == -1) "思考失败" else "思考中..."

                    // removePrefix leaves only the unseen tail: shown "Let me" and reasoning "Let
                    // me think" give " think". If the shown text is not a prefix, the whole
                    // reasoning string comes back.
                    val newReasoning = item.reasoning.removePrefix(this.reasoningText.text.toString())
                    reasoningLayout.visibility = if (item.reasoning.length > 0) View.VISIBLE else View.GONE
                    if (newReasoning.isNotEmpty()) {
                        // Duration is 50 ms per new character, capped at 1000 ms, so 12 characters
                        // take 600 ms and 30 take 1000 ms. The answer tail is worked out inside
                        // onComplete, so it starts only after the reasoning animation ends and is
                        // measured against the answer view at that moment.
                        reasoningText.animateAppendText(
                            newReasoning,
                            (newReasoning.length * 50).toLong()
                                .let { if (it > 1000) 1000 else it },  // 动画时长
                            onComplete = {

                                val txt =
                                    item.answer?.removePrefix(answerText.text.toString())
                                if (!txt.isNullOrEmpty()) {
                                    answerText.animateAppendText(
                                        txt,
                                        (txt.length * 50).toLong().let { if (it > 1000) 1000 else it },  // 动画时长
                                        onComplete = {}
                                    )
                                }
                            }

                        )
                    } else {
                        // With no reasoning to add, the answer tail animates at once under the
                        // same 50 ms per character, 1000 ms cap rule.
                        val txt = item.answer?.removePrefix(answerText.text.toString())
                        if (!txt.isNullOrEmpty()) {
                            answerText.animateAppendText(
                                txt,
                                (txt.length * 50).toLong().let { if (it > 1000) 1000 else it },  // 动画时长
                                onComplete = {}
                            )
                        }
                    }

                    loadingView.visibility =
                        if (item.status == 2 || item.status == -1) View.GONE else View.VISIBLE
                }
            }
        }
    }


    fun setMyLp(lp: LinearLayoutManager) {
        this.lp = lp
    }

    /**
     * Text is set here without animation, so later payload binds compute their tails against
     * exactly these values.
     */
    override fun onBindItem(
        binding: ItemDsChatBinding?,
        item: ChatBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {


        binding?.apply {
            setItem(item)

            Glide.with(ctx)
                .load(defAiAvatar.ifEmpty { R.drawable.ic_ai_avatar_default })
                .into(avatarImage)

            reasoningLayout.visibility = if (item?.reasoning.isNullOrEmpty()) View.GONE else {
                View.VISIBLE
            }
            // item!! throws if the row's item is null; the safe call above covers only the
            // reasoning visibility check.
            reasoningText.text = item!!.reasoning
            answerText.text = item.answer
            loadingView.visibility =
                if (item.status == 2 || item.status == -1) View.GONE else View.VISIBLE

            statusText.visibility = if (item.status == 2) {
                View.GONE
            } else {
                View.VISIBLE
            }
            statusText.text = if (item.status == -1) "思考失败" else "思考中..."
        }


    }


}
