package com.norbevex.basal.utils

import android.content.Context
import com.tencent.mmkv.MMKV

object MMKVUtils {
    lateinit var kv: MMKV

    fun init(context: Context) {
        MMKV.initialize(context)
        kv = MMKV.defaultMMKV()
    }

    /** True until something stores "isFirst" as false (the first run's consent). */
    fun isFirst() = decodeTrueBoolean("isFirst")

    fun encode(key: String, value: Any) {
        when (value) {
            is Int -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    fun decodeInt(key: String) = kv.decodeInt(key)

    fun decodeDouble(key: String) = kv.decodeDouble(key)

    fun decodeString(key: String): String? = kv.decodeString(key)

    fun decodeBoolean(key: String) = kv.decodeBool(key)

    /** Defaults to true when the key was never stored. */
    fun decodeTrueBoolean(key: String) = kv.decodeBool(key, true)
}
