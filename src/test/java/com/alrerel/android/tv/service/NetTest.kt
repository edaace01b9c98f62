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
    private fun <T> fetch(call: ((List<T>) -> Unit) -> Unit): List<T> {
        val result = CompletableFuture<List<T>>()
        call { result.complete(it) }
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun readsNestedRepliesIntoTheModel() {
        ApiStandIn().use { api ->
            Net.root = api.root
            val categories = fetch<Model.Category> { Net.getMenuCategories(it) }
            assertEquals(listOf("每日新聞", "國際"), categories[0].childrenList.map { it.name })
            assertEquals("${api.root}/vod/news-daily", categories[0].childrenList[0].url)
            assertEquals("${api.imagesRoot}/images/red.png", categories[0].imageUrl)
            val channels = fetch<Model.LiveItem?> { Net.getLiveChannels(it) }
            assertEquals(listOf("east", "west", "asia"), channels.map { it!!.id })
            assertEquals(listOf("${api.root}/streams/east/a.m3u8", "${api.root}/streams/east/b.m3u8"),
                channels[0]!!.routesList.map { it.url })
        }
    }

    @Test
    fun anyFailureGivesAnEmptyList() {
        val loopback = InetAddress.getLoopbackAddress().hostAddress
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
