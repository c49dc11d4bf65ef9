// Stands in for Alibaba UTDID's UtdidStore: a random device id made once and kept in the app's preferences.
package com.ta.utdid2.device

import android.content.Context
import java.util.UUID

class UtdidStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("utdid", Context.MODE_PRIVATE)

    val value: String
        get() = prefs.getString("utdid", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("utdid", it).apply() }

    companion object {
        private var instance: UtdidStore? = null

        @JvmStatic @Synchronized
        fun getInstance(context: Context) = instance ?: UtdidStore(context.applicationContext).also { instance = it }
    }
}
