/*
 * Shares one Gson instance to turn objects into JSON, JSON arrays into typed lists, and JSON text
 * into OkHttp request bodies.
 */
package com.norbevex.basal.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody

object GsonUtil {
    private val gson = Gson()

    fun GsonString(any: Any?): String = gson.toJson(any)

    /**
     * Builds List<cls> at runtime so Gson knows the element type of the list it returns.
     */
    fun <T> jsonToList(json: String, cls: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, cls).type)

    fun jsonToBody(json: String): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
}
