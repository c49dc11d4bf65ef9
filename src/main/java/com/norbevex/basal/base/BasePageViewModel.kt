package com.norbevex.basal.base

import android.annotation.SuppressLint
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.PageBean
import com.norbevex.basal.reform.State

/**
 * pageIdx holds the page most recently requested; getNewPageIdx and requestNewData advance it
 * before the request, so analysisData compares the response against that page. Example: with
 * pageCount 3, loading more from page 2 sets pageIdx to 3, and 3 >= 3 marks no more data.
 * A failed load-more steps it back (rollbackPageIdx), so the next load-more asks for that page again.
 */
open class BasePageViewModel<T> : BaseViewModel() {
    /*刷新成功响应状态*/
    val successRefresh = State<Boolean>()

    /*加载更多成功响应状态*/
    val successLoadMore = State<Boolean>()

    /*加载更多成功，但无更多数据响应*/
    val successLoadMoreWithNoMoreData = State<Boolean>()

    /*请求数据成功*/
    val successLoadData = State<Boolean>()

    /*请求到数据为空*/
    val noData = State(true)

    /*没有更多数据*/
    val noMoreData = State(false)

    /*当前请求页码*/
    private val pageIdx = State(1)

    /*提交数据*/
    val submit = State(ArrayList<T>())

    /*刷新Adapter数据*/
    val notifyDataList = State(false)

    /*重置状态*/
    fun reset() {
        noData.set(true)
        submit.set(ArrayList())
        pageIdx.set(1)
        noMoreData.set(false)
    }

    /*解析返回的列表集合数据(第一种)*/
    @SuppressLint("NullSafeMutableLiveData")
    open fun analysisData(pageBean: PageBean<ArrayList<T>>) {
        //第一页没有数据
        if (pageIdx.notN == 1 && pageBean.data.isEmpty()) {
            submit.set(ArrayList())
            successRefresh.set(true)
            noData.set(true)
            return
        }
        //有返回到的数据
        noData.set(false)
        //加载更多但无更多数据
        if (pageBean.data.isEmpty() && pageIdx.notN > 1) {
            successLoadMoreWithNoMoreData.set(true)
            return
        }
        //请求第一页数据
        if (pageIdx.notN == 1 && pageBean.pageIdx == 1) {
            submit.set(pageBean.data)
            if (pageBean.pageIdx == pageBean.pageCount) {
                //最后一页无更多数据
                successLoadMoreWithNoMoreData.set(true)
            }
            successRefresh.set(true)
            return
        }
        //加载更多但无更多数据（比较+1之后的请求页码和总页数是否相等）
        if (pageIdx.notN >= pageBean.pageCount) {
            // The existing list is appended to and set again as the same instance, so observers
            // see the accumulated pages.
            submit.notN.addAll(pageBean.data)
            submit.set(submit.notN)
            successLoadMoreWithNoMoreData.set(true)
            return
        }
        //加载更多
        if (pageIdx.notN < pageBean.pageCount) {
            submit.notN.addAll(pageBean.data)
            submit.set(submit.notN)
            successLoadMore.set(true)
        }
    }

    /*解析返回的列表集合数据(第二种)*/
    @SuppressLint("NullSafeMutableLiveData")
    open fun analysisData(pageBean: ApiPagerResponse<T>) {
        successLoadData.set(true)
        //第一页没有数据
        if (pageIdx.notN == 1 && pageBean.isEmpty()) {
            submit.set(ArrayList())
            noData.set(true)
            noMoreData.set(true)
            return
        }
        //有返回到的数据
        noData.set(false)
        //请求第一页数据
        if (pageIdx.notN == 1 && pageBean.pageIdx == 1) {
            submit.set(pageBean.data)
            noMoreData.set(false)
            if (pageBean.pageIdx >= pageBean.pageCount) {
                //最后一页无更多数据
                noMoreData.set(true)
            }
            return
        }
        //加载更多但无更多数据（比较+1之后的请求页码和总页数是否相等）
        if (pageIdx.notN >= pageBean.pageCount) {
            submit.notN.addAll(pageBean.data)
            submit.set(submit.notN)
            noMoreData.set(true)
            return
        }
        //加载更多
        if (pageIdx.notN < pageBean.pageCount) {
            submit.notN.addAll(pageBean.data)
            submit.set(submit.notN)
        }
    }

    /*请求新数据无返回值*/
    fun requestNewData(isRefresh: Boolean, block: suspend (pageIdx: Int) -> Unit) {
        viewModelLaunch {
            block(
                if (isRefresh) {
                    // The page is stored inside the launched coroutine, before block runs.
                    pageIdx.set(1)
                    1
                } else {
                    pageIdx.set((pageIdx.notN) + 1)
                    pageIdx.notN
                }
            )
        }
    }

    /*加载更多失败，退回页码*/
    fun rollbackPageIdx(isRefresh: Boolean) {
        if (!isRefresh) pageIdx.set((pageIdx.notN) - 1)
    }

    /*获取新的请求页码*/
    fun getNewPageIdx(isRefresh: Boolean): Int {
        return if (isRefresh) {
            pageIdx.set(1)
            1
        } else {
            pageIdx.set((pageIdx.notN) + 1)
            pageIdx.notN
        }
    }
}
