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
    }
}
