package com.alrerel.android.tv

import android.os.Looper
import android.provider.Settings

import com.alrerel.android.tv.service.App

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration

import stubs.ApiStandIn
import stubs.Host

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    /**
     * Gives each round of the retry test its own copy of stubs/data to change.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private var api: ApiStandIn? = null

    @After
    fun stop() {
        api?.close()
    }

    @Test
    fun splashLoadsTheMenuAndChannelsThenOpensMain() {
        api = ApiStandIn()
        val splash = Host.splash(api!!).get()
        val deviceId = Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID)
        assertTrue(Host.idleUntil { splash.isFinishing })

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(deviceId, App.device_id)
        // The menu holds 直播 ahead of the two categories.
        assertEquals(listOf("直播", "新聞", "節目"), App.Cache.menuItems.map { it.name })
        assertEquals(listOf("新聞", "節目"), App.Cache.categories.map { it.name })
        assertEquals(listOf("美東台", "美西台", "亞太台"), App.Cache.liveItems.map { it.cnName })
        for (path in listOf("/categories", "/live")) {
            assertTrue(api!!.log.contains(
                "stand-in: $path X-androidtv-reserved-dev-id=$deviceId User-Agent=AndroidTV/4.2.0"))
        }
    }

    @Test
    fun splashRetriesUntilItHasCategoriesAndChannels() {
        for ((empty, error) in listOf("categories.json" to "Error: Can't load Menu", "live.json" to "Error: Can't load Live")) {
            val data = folder.newFolder()
            File("stubs/data").copyRecursively(data)
            // An empty JSON array reaches the app as an empty list, just as a failed call does.
            File(data, empty).writeText("[]")
            api?.close()
            api = ApiStandIn(data)
            val out = ByteArrayOutputStream()
            val console = System.out
            // Autoflush is on, so the error line is in out as soon as it is printed.
            System.setOut(PrintStream(out, true))
            try {
                val splash = Host.splash(api!!).get()
                assertTrue(Host.idleUntil { out.toString().contains(error) })
                // Five more seconds of looper time must still start no activity.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                assertNull(shadowOf(splash).nextStartedActivity)
                // Restoring the file lets the next retry succeed.
                File("stubs/data", empty).copyTo(File(data, empty), overwrite = true)
                assertTrue(Host.idleUntil { splash.isFinishing })
                assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
            } finally {
                System.setOut(console)
            }
        }
    }
}
