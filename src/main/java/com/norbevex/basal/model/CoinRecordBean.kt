package com.norbevex.basal.model

/** One credit record, handed whole to its item layout: what it was for, when, and the credits (negative when spent). */
data class CoinRecordBean(var title: String = "", var createTime: String = "", var credit: Int = 0)
