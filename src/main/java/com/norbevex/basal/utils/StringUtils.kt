/*
 * Text helpers for display: escaping regex metacharacters, pulling out the first run of digits,
 * masking phone numbers, formatting cent amounts with two decimals, splitting a countdown into
 * padded time fields, and coloring keyword matches. matcherSearchTitle relies on
 * escapeExprSpecialWord so that the keyword is searched as literal text.
 */
package com.norbevex.basal.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import java.text.DecimalFormat
import java.util.regex.Pattern

object StringUtils {
    fun escapeExprSpecialWord(keyword: String): String {
        var newKeyword = keyword
        if (keyword.isNotEmpty()) {
            // The backslash must stay first, because escaping it after the others would double the
            // backslashes they insert; for example "a.b" becomes "a\.b".
            val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
            for (key in fbsArr) {
                if (newKeyword.contains(key)) {
                    newKeyword = newKeyword.replace(key, "\\$key")
                }
            }
        }
        return newKeyword
    }

    /**
     * 正则抓取文本中数字
     */
    fun getNumberInTxt(str: String): String {
        // Returns only the first run of digits, so "ab12c34" gives "12"; with no digit at all the
        // result is empty.
        val patten = Pattern.compile("\\d+")
        val matcher = patten.matcher(str)
        while (matcher.find()) {
            return matcher.group()//返回第一个匹配结果
        }
        return ""
    }

    @JvmStatic
    fun setPriceFormat(str: Any): String? {
        // Accepts any Number and rounds to two decimals with the format's default half-even mode,
        // so 2.5 gives "2.50"; an argument that is not a number throws.
        val format = DecimalFormat("0.00")
        val retStr = format.format(str)
        return if (retStr != null && retStr.isNotEmpty())
            retStr
        else
            ""
    }

    @JvmStatic
    fun setPhoneFormat(phone: String?): String {
        val data: String = phone.orEmpty()
        return if (data.isEmpty()) {
            ""
        } else {
            // Keeps the first three and the last four characters around four asterisks, so
            // "12345678901" becomes "123****8901"; shorter input is returned unmasked.
            if (data.length >= 7) {
                val startData = data.substring(0, 3)
                val lastData = data.substring(data.length - 4)
                (startData + "****"
                        + lastData)
            } else {
                data
            }
        }
    }

    /**
     * 搜索词高亮

     * @param color 高亮颜色
     * *
     * @param text 被高亮内容
     * *
     * @param keyword 匹配关键字
     * *
     * @return SpannableString
     */
    fun matcherSearchTitle(color: String, text: String, keyword: String): SpannableString {
        val result = SpannableString(text)
        // Both the keyword and the text are escaped, so the contains check and the compiled
        // pattern treat metacharacters literally; the spans are still set on the unescaped text.
        val word = StringUtils.escapeExprSpecialWord(keyword)
        val content = StringUtils.escapeExprSpecialWord(text)
        if (content.contains(word)) {
            if (!TextUtils.isEmpty(word)) {
                try {
                    val p = Pattern.compile(word)
                    val m = p.matcher(result)
                    // Every match is colored; an invalid color string makes parseColor throw, the
                    // empty catch swallows it, and the text comes back uncolored.
                    while (m.find()) {
                        val start = m.start()
                        val end = m.end()
                        result.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } catch (e: Exception) {
                }
            }
        }
        return result
    }


    /**
     * 将剩余秒数减去一秒后拆分为时、分、秒的两位数字符串
     */
    @JvmStatic
    fun setPayTimeShow(useTime: Long): List<String>? {
        var hour = 0//小时
        var minute = 0//分钟
        var secont = 0//秒
        val timeList = ArrayList<String>()

        //计算小时，使用总的剩余时间除以一小时中的时间，因为不足一小时那么久的除法结果小于1所以向下取整就是0小时
        hour = (useTime / (60 * 60)).toInt()
        //总时间除以一小时中的时间不能整除的话，余数就是剩余的分秒数
        minute = (useTime % (60 * 60) / 60).toInt()
        //总时间除以一分钟内的时间不能整除的话，余数就是剩余的秒数
        secont = (useTime % 60).toInt()
        /**
         * 将剩余时间减去一秒
         * */
        if (useTime > 0) {
            // One second is taken off, borrowing from minutes and hours: 3600 gives 1, 0, 0 and
            // then "00", "59", "59"; zero or negative input yields three "00".
            secont -= 1
            if (secont < 0) {//不足一分钟的时间的话
                //让计算的剩余时间减去一分钟
                minute -= 1
                if (minute < 0) {//不足一小时
                    hour -= 1
                    minute = 59
                    secont = 59
                } else {
                    secont = 59//不足一分钟的话用于显示的秒等于59
                }
            }
            var tempH: String
            if (hour < 10) {
                tempH = "0$hour"
            } else {
                tempH = hour.toString() + ""
            }
            var tempM: String
            if (minute < 10) {
                tempM = "0$minute"
            } else {
                tempM = minute.toString() + ""
            }
            var tempS: String
            if (secont < 10) {
                tempS = "0$secont"
            } else {
                tempS = secont.toString() + ""
            }
            timeList.add(tempH)
            timeList.add(tempM)
            timeList.add(tempS)
        } else {
            timeList.add("00")
            timeList.add("00")
            timeList.add("00")
        }
        return timeList
    }

    /**
     * 转换为价格保留2位小数的形式
     */
    @JvmStatic
    fun setCoinToPriceFormat(str: Int): String? {
        // Integer division by 100 runs first and truncates, then the result is divided by 100.0:
        // 123456 gives 1234, shown as "12.34".
        val retStr = DecimalFormat("0.00").format(str / 100 / 100.0)
        return if (retStr != null && retStr.isNotEmpty())
            retStr
        else
            "0"
    }
    @JvmStatic
    fun setDoublePriceFormat(str: Int): String {
        // Treats the value as cents, so 1234 gives "12.34".
        val retStr = DecimalFormat("0.00").format(str/100.0)
        return retStr
    }
}
