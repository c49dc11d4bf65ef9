// Stands in for the ChinaUMS unified pay client: it can't reach a payment app here, so it starts no payment and the order stays unpaid.
package com.chinaums.pppay.unify

import android.content.Context

class PayClient private constructor() {
    fun pay(request: PayRequest) {}

    companion object {
        fun with(context: Context) = PayClient()
    }
}
