package com.norbevex.basal.model

/** One credit change, shown by its item layout: what it was for, when, and the credits (negative when spent). */
data class CreditBean(var title: String = "", var createTime: String = "", var credit: Int = 0)
