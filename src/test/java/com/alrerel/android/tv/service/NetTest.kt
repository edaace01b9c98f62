/*
 * Checks that Net hands its callback an empty list on each kind of failure: a refused connection,
 * a 404, a reply that is not a JSON array, and a url that does not parse.
 */
package com.alrerel.android.tv.service

import org.junit.Assert.assertEquals
import org.junit.Test

import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

import stubs.ApiStandIn
import unnamed.Model

class NetTest {
    /**
     * Blocks the test thread, for at most 10 s, until Net's callback completes the future.
     */
    private fun <T> fetch(call: ((List<T>) -> Unit) -> Unit): List<T> {
        val result = CompletableFuture<List<T>>()
        call { result.complete(it) }
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun anyFailureGivesAnEmptyList() {
        val loopback = InetAddress.getLoopbackAddress().hostAddress
        // The socket is closed right away, leaving a port that nothing listens on.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        Net.root = "http://$loopback:$closedPort"
        assertEquals(emptyList<Model.Category>(), fetch<Model.Category> { Net.getMenuCategories(it) })
        ApiStandIn().use { api ->
            Net.root = api.root
            val unknown = Model.LiveItem.newBuilder().setId("nowhere").build()
            assertEquals(emptyList<Model.LiveScheduleItem>(), fetch<Model.LiveScheduleItem> { Net.getLiveSchedule(unknown, it) })
            // A reply that is no JSON list, and a url that is none.
            assertEquals(emptyList<Model.VodItem>(), fetch<Model.VodItem> { Net.getCategoryItems("${api.root}/images/red.png", it) })
            assertEquals(emptyList<Model.VodItem>(), fetch<Model.VodItem> { Net.getCategoryItems("", it) })
        }
    }
}
