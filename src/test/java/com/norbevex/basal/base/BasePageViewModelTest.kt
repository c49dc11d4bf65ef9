/*
 * Feeds BasePageViewModel pages one at a time and checks the values it sets. Each load first calls
 * getNewPageIdx, with true for a refresh and false for a load more, then analysisData with the
 * page. An empty first page sets noData and noMoreData. Later pages append to submit, and
 * noMoreData turns on once pageIdx reaches pageCount.
 */
package com.norbevex.basal.base

import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.PageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BasePageViewModelTest {

    /**
     * Builds a response for the given page index and page count that holds the items.
     */
    private fun pager(pageIdx: Int, pageCount: Int, vararg items: String) =
        ApiPagerResponse(pageIdx, pageCount, 0, items.size, 10, arrayListOf(*items))

    @Test
    fun pagerResponsePages() {
        val vm = BasePageViewModel<String>()
        vm.getNewPageIdx(true)
        vm.analysisData(pager(1, 0))
        assertTrue(vm.noData.notN)
        assertTrue(vm.noMoreData.notN)
        assertTrue(vm.submit.notN.isEmpty())

        vm.reset()
        vm.getNewPageIdx(true)
        vm.analysisData(pager(1, 3, "a", "b"))
        assertFalse(vm.noData.notN)
        assertFalse(vm.noMoreData.notN)
        assertEquals(listOf("a", "b"), vm.submit.notN)

        // Page 2 of 3 appends "c" and leaves noMoreData off; page 3 of 3 appends "d" and turns it
        // on.
        vm.getNewPageIdx(false)
        vm.analysisData(pager(2, 3, "c"))
        assertEquals(listOf("a", "b", "c"), vm.submit.notN)
        assertFalse(vm.noMoreData.notN)

        vm.getNewPageIdx(false)
        vm.analysisData(pager(3, 3, "d"))
        assertEquals(listOf("a", "b", "c", "d"), vm.submit.notN)
        assertTrue(vm.noMoreData.notN)

        // A refresh after the last page opens load-more again when the new first page is not the last.
        vm.getNewPageIdx(true)
        vm.analysisData(pager(1, 3, "a"))
        assertFalse(vm.noMoreData.notN)
    }

    @Test
    fun pageBeanPages() {
        val vm = BasePageViewModel<String>()
        vm.getNewPageIdx(true)
        // An empty first page with a count of 0 still reports a successful refresh alongside
        // noData.
        vm.analysisData(PageBean(1, 0, arrayListOf<String>()))
        assertTrue(vm.noData.notN)
        assertTrue(vm.successRefresh.notN)

        vm.getNewPageIdx(true)
        vm.analysisData(PageBean(1, 3, arrayListOf("a", "b")))
        assertFalse(vm.noData.notN)
        assertEquals(listOf("a", "b"), vm.submit.notN)
        // This stays unset until a load more reaches the last page, 3 of 3.
        assertEquals(null, vm.successLoadMoreWithNoMoreData.get())

        vm.getNewPageIdx(false)
        vm.analysisData(PageBean(2, 3, arrayListOf("c")))
        assertTrue(vm.successLoadMore.notN)
        assertEquals(null, vm.successLoadMoreWithNoMoreData.get())

        vm.getNewPageIdx(false)
        vm.analysisData(PageBean(3, 3, arrayListOf("d")))
        assertEquals(listOf("a", "b", "c", "d"), vm.submit.notN)
        assertTrue(vm.successLoadMoreWithNoMoreData.notN)
    }
}
