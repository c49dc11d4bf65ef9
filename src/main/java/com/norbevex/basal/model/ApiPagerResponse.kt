package com.norbevex.basal.model

/**
 * One page of a list: pageIdx counts from 1 up to pageCount.
 */
data class ApiPagerResponse<T>(
    val pageIdx: Int,
    val pageCount: Int,
    val dataSum: Int,
    val dataCount: Int,
    val pageSize: Int,
    val data: ArrayList<T>
) {
    fun isEmpty() = data.isEmpty()
}
