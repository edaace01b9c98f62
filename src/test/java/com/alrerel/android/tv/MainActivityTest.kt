package com.alrerel.android.tv

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.components.category.CategoryFragment
import com.alrerel.android.tv.components.live.LiveFragment
import com.alrerel.android.tv.service.App
import com.alrerel.android.tv.service.Net
import com.bumptech.glide.Glide

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import com.sun.net.httpserver.HttpServer

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import stubs.ApiStandIn
import stubs.Host
import stubs.TV

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV)
class MainActivityTest {
    private lateinit var api: ApiStandIn
    private lateinit var main: MainActivity

    @Before
    fun start() {
        api = ApiStandIn()
        main = Host.home(api)!!
        // Every test starts once the first channel's schedule has rows.
        assertTrue(Host.idleUntil { list(R.id.liveScheduleListView).childCount > 0 })
    }

    @After
    fun stop() {
        api.close()
        // Glide is a process-wide singleton; tearing it down keeps one test's image loads out of
        // the next.
        Glide.tearDown()
    }

    private fun list(id: Int) = main.findViewById<RecyclerView>(id)
    private fun texts(listId: Int, textId: Int) = Host.rows(list(listId)).map { it.findViewById<TextView>(textId).text.toString() }
    /**
     * In these tests 255 marks the focused or chosen row and 0 marks the rest.
     */
    private fun alphas(listId: Int, viewId: Int) = Host.rows(list(listId)).map { it.findViewById<View>(viewId).background.alpha }
    /**
     * Each row reads as its time, its title and whether its bullet is shown, for example "06:00
     * 早安新聞 true".
     */
    private fun schedule() = Host.rows(list(R.id.liveScheduleListView)).map {
        it.findViewById<TextView>(R.id.liveScheduleTimeTextView).text.toString() + " " +
            it.findViewById<TextView>(R.id.liveScheduleTitleTextView).text + " " +
            (it.findViewById<View>(R.id.liveScheduleBulletView).visibility == View.VISIBLE)
    }
    // As with the D-pad: focus the menu entry, then press it.
    private fun choose(index: Int) {
        Host.rows(list(R.id.menuListView))[index].apply { requestFocus() }.performClick()
        idle()
    }
    /**
     * Runs the main looper's work that falls due in the next half second; unlike Host.idleUntil,
     * it does not wait for network threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun liveHomeShowsMenuChannelsVideoAndFirstSchedule() {
        assertEquals(listOf("直播", "新聞", "節目"), texts(R.id.menuListView, R.id.menuTextView))
        assertTrue(Host.rows(list(R.id.menuListView))[0].isFocused)
        // Only the focused first menu entry has an opaque text background.
        assertEquals(listOf(255, 0, 0), alphas(R.id.menuListView, R.id.menuTextView))
        assertEquals(listOf("美東台", "美西台", "亞太台"), texts(R.id.liveListView, R.id.liveTextView))
        val channel = Host.rows(list(R.id.liveListView))[0]
        // The channel list's decoration puts 30 px to the left of each row.
        assertEquals(30, list(R.id.liveListView).layoutManager!!.getLeftDecorationWidth(channel))
        assertEquals("${api.root}/streams/east/a.m3u8", shadowOf(main.findViewById<VideoView>(R.id.backgroundVideoView)).videoPath)
        assertEquals("節目表(美東台):", main.findViewById<TextView>(R.id.scheduleTitleTextView).text.toString())
        // Only the first schedule row shows its bullet.
        assertEquals(listOf("06:00 早安新聞 true", "08:00 財經報導 false", "10:00 紀錄片 false"), schedule())
    }

    @Test
    fun focusingAChannelShowsItsScheduleAndLabel() {
        val channel = Host.rows(list(R.id.liveListView))[1]
        channel.requestFocus()
        assertTrue(Host.idleUntil { main.findViewById<TextView>(R.id.scheduleTitleTextView).text.toString() == "節目表(美西台):" })
        // Its result is not asserted; the schedule check below fails if the rows have not changed.
        Host.idleUntil { list(R.id.liveScheduleListView).childCount == 2 }
        assertEquals(listOf("09:00 晨間節目 true", "12:00 午間新聞 false"), schedule())
        assertEquals(listOf(0, 255, 0), alphas(R.id.liveListView, R.id.liveTextView))
        // A focused channel is scaled up to 1.07.
        assertEquals(1.07f, channel.scaleX, 0.001f)
    }

    @Test
    fun aLateScheduleReplyChangesNothing() {
        // A stand-in in front of the stand-in, that holds back 美西台's schedule until let through.
        var release = CountDownLatch(1)
        var served = CountDownLatch(1)
        // Port 0 lets the system pick a free loopback port. The thread pool lets the held request
        // wait without blocking the others.
        val gate = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        gate.executor = Executors.newCachedThreadPool()
        gate.createContext("/") { exchange ->
            val west = exchange.requestURI.path == "/live/west/schedule"
            // Only 美西台's schedule request waits, for at most 10 s, until release counts down.
            if (west) release.await(10, TimeUnit.SECONDS)
            val body = URL(api.root + exchange.requestURI.path).readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
            // Counted down after the body is sent, so letThrough knows the late reply is out.
            if (west) served.countDown()
        }
        gate.start()
        // From here on, every Net call goes through the gate.
        Net.root = "http://${gate.address.address.hostAddress}:${gate.address.port}"
        // Releases the held reply and waits until it is sent. It then gives the OkHttp callback
        // time to run and idles the main looper so any work it posted takes effect.
        val letThrough = {
            release.countDown()
            assertTrue(served.await(10, TimeUnit.SECONDS))
            Thread.sleep(500)
            idle()
        }
        val title = main.findViewById<TextView>(R.id.scheduleTitleTextView)
        try {
            // Focus passes over 美西台 to 亞太台, so the held 美西台 request is the older one.
            Host.rows(list(R.id.liveListView))[1].requestFocus()
            Host.rows(list(R.id.liveListView))[2].requestFocus()
            assertTrue(Host.idleUntil { title.text.toString() == "節目表(亞太台):" })
            letThrough()
            // The late 美西台 schedule must not replace the 亞太台 title or rows.
            assertEquals("節目表(亞太台):", title.text.toString())
            assertEquals(listOf("20:00 晚間新聞 true", "21:00 深度訪談 false"), schedule())

            // The reply comes while the switch to a category is still queued.
            release = CountDownLatch(1)
            served = CountDownLatch(1)
            Host.rows(list(R.id.liveListView))[1].requestFocus()
            // There is no idle between the click and letThrough, so the fragment switch is still
            // queued when the reply arrives.
            Host.rows(list(R.id.menuListView))[1].apply { requestFocus() }.performClick()
            letThrough()
            assertTrue(main.currentFragment is CategoryFragment)
        } finally {
            gate.stop(0)
        }
    }

    @Test
    fun clickingAChannelPlaysItsFirstRoute() {
        Host.rows(list(R.id.liveListView))[0].performClick()
        // The click starts PlayerActivity; the test builds the player from that intent to check
        // the path it plays.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        assertEquals("${api.root}/streams/east/a.m3u8", shadowOf(player.findViewById<VideoView>(R.id.playerView)).videoPath)
    }

    @Test
    fun menuSwitchesBetweenCategoryGridAndLive() {
        choose(1)
        val category = main.currentFragment
        assertTrue(category is CategoryFragment)
        // Choosing an entry stores its index in App.Cache.
        assertEquals(1, App.Cache.currentMenuSelectedIndex)
        assertEquals(listOf("每日新聞", "國際"), texts(R.id.listView, R.id.categoryTextView))
        // The grid has 4 columns, and each cell gets a 30 px top offset.
        assertEquals(4, (list(R.id.listView).layoutManager as GridLayoutManager).spanCount)
        val cell = Host.rows(list(R.id.listView))[1]
        assertEquals(30, list(R.id.listView).layoutManager!!.getTopDecorationHeight(cell))
        cell.requestFocus()
        idle()
        // With focus in the grid, the menu's highlight stays on the chosen entry.
        assertEquals(listOf(0, 255, 0), alphas(R.id.menuListView, R.id.menuHighlightView))
        assertEquals(listOf(0, 255), alphas(R.id.listView, R.id.categoryTextView))
        assertEquals(1.1f, cell.scaleX, 0.001f)

        choose(1)
        // Choosing the entry already shown keeps the same fragment instance.
        assertSame(category, main.currentFragment)

        choose(0)
        assertTrue(main.currentFragment is LiveFragment)
        assertSame(main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer), main.currentFragment)
        assertEquals(0, App.Cache.currentMenuSelectedIndex)
        assertEquals(listOf("美東台", "美西台", "亞太台"), texts(R.id.liveListView, R.id.liveTextView))
    }

    @Test
    fun backKeyReturnsToLiveThenCloses() {
        choose(2)
        // A full back press in a category returns to live with menu index 0 and keeps the activity
        // open.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertFalse(main.isFinishing)
        assertTrue(main.currentFragment is LiveFragment)
        assertSame(main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer), main.currentFragment)
        assertEquals(0, App.Cache.currentMenuSelectedIndex)
        assertNotNull(main.findViewById<View>(R.id.liveListView))

        // Back on live, a key down alone finishes the activity.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun imagesLoadFromTheSelfSignedServer() {
        val image = Host.rows(list(R.id.liveListView))[0].findViewById<ImageView>(R.id.liveImageView)
        assertTrue(Host.idleUntil { image.drawable is BitmapDrawable })
        assertEquals(Color.rgb(198, 40, 40), (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }

    @Test
    fun childCategoryOpensItsVodList() {
        choose(1)
        // Clicking the first child of 新聞 starts a VOD list with the parent's name, the child's
        // name and the child's url as extras.
        Host.rows(list(R.id.listView))[0].performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals("新聞", intent.getStringExtra("currentCategoryName"))
        assertEquals("每日新聞", intent.getStringExtra("targetVodCategoryName"))
        assertEquals("${api.root}/vod/news-daily", intent.getStringExtra("vodCategoryUrl"))
    }
}
