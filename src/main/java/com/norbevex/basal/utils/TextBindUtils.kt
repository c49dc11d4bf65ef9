/*
 * Data binding adapters for text views. One joins a main string and a sub string into a
 * DoubleTextView, with optional color and size spans on the sub part. One shows a prebuilt
 * SpannableString with clickable links. One sets paint flags for strike-through or underline.
 */
package com.norbevex.basal.utils

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.norbevex.basal.widget.DoubleTextView

class TextBindUtils {
    companion object{
        /**
         * 字符串拼接
         */
        @BindingAdapter(
            value = ["mainText", "subText", "subColor", "subSize"],
            requireAll = false
        )
        @JvmStatic
        fun loadDoubleText(view: DoubleTextView, mainText: String?, subText: String?,
                           subColor: Int = -1,
                           subSize: Int = -1) {
            loge("${subText ?: ""}-color=${subColor}-size=${subSize}","loadDoubleText")

            // Nothing is set when either string is null or empty, or when the sub text contains
            // "null" anywhere, so the view keeps its previous text.
            if (mainText.isNullOrEmpty() || subText.isNullOrEmpty() || subText.contains("null")) {
                return
            } else {
                val allText = mainText + subText
                val spannableString = SpannableString(allText)
                // -1 (the default) and 0 (what data binding passes when subColor is not set) mean
                // no color; -1 equals opaque white, so white cannot be applied here.
                if (subColor != -1 && subColor != 0) {
                    val foregroundColorSpan =
                            ForegroundColorSpan(subColor)
                    // Spans start at mainText.length, so only the appended sub text is styled.
                    spannableString.setSpan(
                        foregroundColorSpan,
                        mainText.length,
                        allText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (subSize>0){
                    // The second argument, true, makes subSize a dp value rather than pixels.
                    val sizeSpan =
                            AbsoluteSizeSpan(subSize, true);

                    spannableString.setSpan(
                        sizeSpan,
                        mainText.length,
                        allText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                view.setText(spannableString)
            }

        }

        @BindingAdapter("privacy")
        @JvmStatic
        fun privacyText(textView: TextView, spannble: SpannableString) {
            textView.text = spannble
            // LinkMovementMethod is required for ClickableSpans in the string to react to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }


        @BindingAdapter("textFlags")
        @JvmStatic
        fun setTextFlags(tv: TextView, flagsInt: Int = 0) {
            // Paint flags are replaced, not combined: 0 gives anti-aliased strike-through, and any
            // other value gives underline only and drops anti-aliasing.
            if (flagsInt == 0)
                tv.paint.flags = (Paint.ANTI_ALIAS_FLAG or  Paint.STRIKE_THRU_TEXT_FLAG)
            else tv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
