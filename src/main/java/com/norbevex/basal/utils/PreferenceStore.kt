/*
 * Reads and writes settings through one lazily opened SharedPreferences, choosing the typed setter
 * by the value's runtime class; getInstance returns the object itself, so callers chain calls from
 * it.
 */
package com.norbevex.basal.utils

import android.content.Context
import com.norbevex.basal.BaseApp

/** Key-value settings in the app's SharedPreferences file "app_prefs". */
object PreferenceStore {
    /**
     * Opened on first use, so BaseApp.mBaseContext must be set before the first call.
     */
    private val sp by lazy { BaseApp.mBaseContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }

    fun getInstance() = this

    fun put(key: String, value: Any) {
        val editor = sp.edit()
        // Any value other than Boolean or Int, a Long or Double included, is stored as its
        // toString text and must be read back with getString.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply changes the in-memory values at once and writes the file in the background.
        editor.apply()
    }

    fun getString(key: String, default: String): String = sp.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean) = sp.getBoolean(key, default)

    fun remove(key: String) = sp.edit().remove(key).apply()
}
