/*
 * Plain config data; Gson maps three properties from differently named JSON keys via
 * SerializedName.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

data class CoinConfigBean(
    val tts: Int,
    val second: Double,
    @SerializedName("vipCredit")
    val vipCoin: Int,
    @SerializedName("wordLimit")
    val maxTxt: Int,
    val note: String,
    @SerializedName("vdCreditPerTask")
    val vdCoin: Int
)
