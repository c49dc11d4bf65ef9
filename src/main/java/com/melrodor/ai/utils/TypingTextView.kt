package com.melrodor.ai.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd

/** A text view that types its text in one character at a time. */
class TypingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var typing: Animator? = null

    /** Clears the view and, after delay ms, types text at 100 ms a character; then onComplete. */
    fun animateText(text: String, delay: Long, onComplete: (() -> Unit)? = null) {
        this.text = ""
        type(text, text.length * 100L, delay, onComplete)
    }

    /** Types text onto the end of what is shown, over duration ms; then onComplete. */
    fun animateAppendText(text: String, duration: Long, onComplete: () -> Unit) = type(text, duration, 0, onComplete)

    /** Grows the view in from nothing, starting after delay ms. */
    fun startScaleAnime(delay: Long) {
        scaleX = 0f
        scaleY = 0f
        animate().scaleX(1f).scaleY(1f).setStartDelay(delay).setDuration(500).start()
    }

    private fun type(added: String, duration: Long, delay: Long, onComplete: (() -> Unit)?) {
        // A superseded run stops without calling its onComplete.
        typing?.run {
            removeAllListeners()
            cancel()
        }
        val shown = text.toString()
        typing = ValueAnimator.ofInt(0, added.length).apply {
            this.duration = duration
            startDelay = delay
            addUpdateListener { text = shown + added.substring(0, it.animatedValue as Int) }
            doOnEnd { onComplete?.invoke() }
            start()
        }
    }
}
