package com.norbevex.basal.model

/**
 * One page of a list whose data is read whole (an ArrayList for the paged lists): pageIdx counts
 * from 1 up to pageCount.
 */
data class PageBean<T>(
    val pageIdx: Int,
    val pageCount: Int,
    val data: T
)
