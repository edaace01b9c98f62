package com.alrerel.android.tv.components.category.vod

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.PlayerActivity
import com.alrerel.android.tv.R
import com.alrerel.android.tv.service.Net
import com.bumptech.glide.Glide

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.time.Duration

import stubs.ApiStandIn
import stubs.Host
import stubs.TV

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV)
class VodActivityTest {
    private lateinit var api: ApiStandIn

    @Before
    fun start() {
        api = ApiStandIn()
        Net.root = api.root
    }

    @After
    fun stop() {
        api.close()
        Glide.tearDown()
    }

    // As CategoryFragment starts it for the child category 每日新聞 of 新聞.
    private fun open(recreated: Boolean = false): VodActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VodActivity::class.java)
            .putExtra("currentCategoryName", "新聞")
            .putExtra("targetVodCategoryName", "每日新聞")
            .putExtra("vodCategoryUrl", "${api.root}/vod/news-daily")
        val controller = Robolectric.buildActivity(VodActivity::class.java, intent).setup()
        // recreate destroys the activity and builds a new one, which controller.get() then
        // returns; the title and items must come back on the new instance.
        if (recreated) controller.recreate()
        val vod = controller.get()
        // Three rows mean the list reply has been bound.
        assertTrue(Host.idleUntil { vod.findViewById<RecyclerView>(R.id.vodListView).childCount == 3 })
        return vod
    }

    @Test
    fun listsTheChildCategoryItems() {
        val vod = open()
        assertEquals("新聞", vod.findViewById<Button>(R.id.vodBackButton).text.toString())
        assertEquals("每日新聞", vod.findViewById<TextView>(R.id.vodTitleTextView).text.toString())
        val list = vod.findViewById<RecyclerView>(R.id.vodListView)
        assertEquals(4, (list.layoutManager as GridLayoutManager).spanCount)
        val cells = Host.rows(list)
        assertEquals(listOf("今日頭條", "天氣", "體育"), cells.map { it.findViewById<TextView>(R.id.vodTitleTextView).text.toString() })
        val durations = cells.map { it.findViewById<TextView>(R.id.vodDurationTextView) }
        // 天氣's duration field is invisible, keeping its place in the cell, while the other two
        // show.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.VISIBLE), durations.map { it.visibility })
        assertEquals("12:30", durations[0].text.toString())
        // Each cell gets a 30 px left offset.
        assertEquals(30, list.layoutManager!!.getLeftDecorationWidth(cells[0]))

        cells[2].requestFocus()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Only the focused third cell has an opaque title background, and it is scaled to 1.1.
        assertEquals(listOf(0, 0, 255), cells.map { it.findViewById<View>(R.id.vodTitleTextView).background.alpha })
        assertEquals(1.1f, cells[2].scaleX, 0.001f)
    }

    @Test
    fun aRecreatedListShowsItsTitleAndItemsAgain() {
        val vod = open(recreated = true)
        assertEquals("新聞", vod.findViewById<Button>(R.id.vodBackButton).text.toString())
        assertEquals("每日新聞", vod.findViewById<TextView>(R.id.vodTitleTextView).text.toString())
    }

    @Test
    fun clickingAnItemPlaysIt() {
        val vod = open()
        Host.rows(vod.findViewById(R.id.vodListView))[1].performClick()
        val intent = shadowOf(vod).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // The player gets the clicked item's url in the "url" extra.
        assertEquals("${api.root}/videos/weather.mp4", intent.getStringExtra("url"))
    }

    @Test
    fun staysEmptyWithoutExtras() {
        // Built with no extras at all.
        val vod = Robolectric.buildActivity(VodActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(vod.findViewById<RecyclerView>(R.id.vodListView).adapter)
        assertEquals("", vod.findViewById<TextView>(R.id.vodTitleTextView).text.toString())
        assertTrue(api.log.isEmpty())
    }
}
