package com.norbevex.basal.utils

object NumberUtil {
    private const val DIGITS = "零一二三四五六七八九"

    /** 0..99 in Chinese numerals: 3 -> 三, 10 -> 十, 12 -> 十二, 40 -> 四十, 56 -> 五十六. */
    fun intToChinese(n: Int): String {
        if (n < 10) return DIGITS[n].toString()
        val tens = if (n < 20) "十" else "${DIGITS[n / 10]}十"
        return if (n % 10 == 0) tens else tens + DIGITS[n % 10]
    }
}
