/*
 * Sends real requests through BaseViewModel.request to a MockWebServer on a fixed local port, then
 * turns the main looper until the success or error callback has run. The port is chosen once and
 * stored in the api.base.url system property. Each test enqueues its responses and then starts the
 * server, and tearDown shuts it down.
 */
package com.norbevex.basal.http

import android.os.Looper
import com.melrodor.ai.ui.chan.ChanCoinRecordViewModel
import org.robolectric.RuntimeEnvironment
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/** BaseRequest through RetrofitManager against a server on this machine, as request{} hands results on. */
@RunWith(RobolectricTestRunner::class)
class BaseRequestTest {
    private val server = MockWebServer()
    /**
     * The callbacks store their results here; the wait loop stops as soon as either one is set.
     */
    private var user: UserBean? = null
    private var error: AppException? = null

    @Before
    fun setUp() {
        MMKVUtils.init(RuntimeEnvironment.getApplication())
        // The client reads the address once; every test uses the same port.
        if (System.getProperty("api.base.url") == null) {
            // ServerSocket(0) asks the system for a free port and is closed right away, so the
            // mock server can bind that port later.
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("api.base.url", "http://127.0.0.1:$port/")
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun startServer(body: String) {
        server.enqueue(MockResponse().setBody(body))
        server.start(System.getProperty("api.base.url")!!.substringAfterLast(':').trimEnd('/').toInt())
    }

    private fun requestUserInfo() {
        val vm = object : BaseViewModel() {}
        vm.request({ vm.baseRequest.getUserInfo() }, { user = it }, { error = it })
        // The loop idles the main looper so callbacks posted there can run. After 10 seconds it
        // gives up and leaves both fields null.
        val end = System.currentTimeMillis() + 10_000
        while (user == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun successEnvelopeHandsOnData() {
        startServer("""{"code":200,"message":"ok","data":{"token":"t-1","userId":7}}""")
        requestUserInfo()
        assertEquals("t-1", user!!.token)
        assertNull(error)
        // getUserInfo calls the path /v1/user/info.
        assertEquals("/v1/user/info", server.takeRequest().path)
    }

    @Test
    fun errorCodeHandsOnServerMessage() {
        // A 401 code inside the JSON, sent with HTTP 200, still reaches the error callback with
        // the server's code and message.
        startServer("""{"code":401,"message":"login expired","data":null}""")
        requestUserInfo()
        assertNull(user)
        assertEquals(401, error!!.errCode)
        assertEquals("login expired", error!!.errorMsg)
    }

    @Test
    fun failedLoadMoreAsksForTheSamePageAgain() {
        val page = { idx: Int -> """{"code":200,"message":"ok","data":{"pageIdx":$idx,"pageCount":3,"data":[{"title":"t$idx"}]}}""" }
        // The responses queued are page 1, then an HTTP 500, then page 2. The failed load more
        // must ask for page 2 again instead of moving on to page 3, and the list keeps only t1 and
        // t2.
        startServer(page(1))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(page(2)))
        val vm = ChanCoinRecordViewModel()
        for (refresh in listOf(true, false, false)) {
            // This is reset before each round, so each wait is for that round's load.
            vm.successLoadData.set(false)
            vm.getChanCoinRecord(refresh)
            val end = System.currentTimeMillis() + 10_000
            while (vm.successLoadData.get() != true && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertEquals(listOf("t1", "t2"), vm.submit.notN.map { it.title })
        // Reads pageIdx from the query of each of the three requests, in order.
        val pages = List(3) { server.takeRequest().path!!.substringAfter("pageIdx=").substringBefore("&") }
        assertEquals(listOf("1", "2", "2"), pages)
    }

    @Test
    fun unreachableServerHandsOnError() {
        // No server was started, so nothing listens on the port, and the error arrives with
        // errCode -1.
        requestUserInfo()
        assertNull(user)
        assertEquals(-1, error!!.errCode)
    }
}
