// Stands in for Alibaba UTDID's StringUtils.
package com.ta.utdid2.android.utils

object StringUtils {
    @JvmStatic fun isEmpty(s: String?) = s.isNullOrEmpty()
}
