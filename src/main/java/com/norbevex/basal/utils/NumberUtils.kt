package com.norbevex.basal.utils

import java.util.regex.Pattern

class NumberUtils {
    companion object {
        @JvmStatic
        fun getFormatMoney(money: Int): String {
            // Divide by 100 to get yuan, so 3060 gives "30.6" and 3000 gives "30".
            val finalMoney = money * 1.0 / 100
            val intYuan = finalMoney.toInt() //余额整数
            return if (intYuan < finalMoney) {//判断是不是整元
                finalMoney.toString()//不是整元，不处理，输出正常的 例如：30.6元
            } else {
                intYuan.toString()//是整元，截取输出 例如：30元
            }
        }

        /**
         * An optional sign, digits, and an optional fraction, so "2", "2.5" and "2.05" match.
         */
        val pattern: Pattern = Pattern.compile("[+-]?[0-9]+(\\.[0-9]+)?")
        @JvmStatic
        fun isDecimal(str: String): Boolean {
            if (str.isBlank()){
                return false
            }
            return pattern.matcher(str).matches()
        }

        private const val DIGITS = "零一二三四五六七八九"

        /** 0..99 in Chinese numerals: 3 -> 三, 10 -> 十, 12 -> 十二, 40 -> 四十, 56 -> 五十六. */
        fun intToChinese(n: Int): String {
            if (n < 10) return DIGITS[n].toString()
            val tens = if (n < 20) "十" else "${DIGITS[n / 10]}十"
            return if (n % 10 == 0) tens else tens + DIGITS[n % 10]
        }
    }
}
