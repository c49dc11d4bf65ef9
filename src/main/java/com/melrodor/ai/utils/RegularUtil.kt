/*
 * Validates a phone number as exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine
 * more digits.
 */
package com.melrodor.ai.utils

import java.util.regex.Pattern

class RegularUtil {

    /**
     * 验证手机号码是否合法
     */
    fun isMobilPhone(phone: String): Boolean {
        if (phone.length != 11) {
            return false
        }
        val pattern = Pattern.compile("1[3456789]\\d{9}")
        val matcher = pattern.matcher(phone)
        return matcher.matches()
    }
}
