/*
 * Supplies a fresh, empty MutableLiveData holder for AliPayBean values on each call.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.model.AliPayBean

internal val aliPayDataInitializer: () -> MutableLiveData<AliPayBean> = {
    MutableLiveData()
}
