/*
 * The start: does the host's part for the app, with Robolectric as its Android. It starts the API
 * stand-in, points Net at it, gives the device an ANDROID_ID and a TV-sized screen, starts
 * LaunchActivity as the launcher does, starts the activity that the splash asks for, and prints
 * what the home screen shows. Run with: mvn -q test-compile exec:exec@start
 */
package stubs

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.LaunchActivity
import com.alrerel.android.tv.MainActivity
import com.alrerel.android.tv.R
import com.alrerel.android.tv.service.Net

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

import java.time.Duration
import java.util.Random
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV)
class Start {
    @Test
    fun home() {
        ApiStandIn().use { api ->
            val main = Host.home(api) ?: error("The splash stayed up: the app found no menu or no channels.")
            val menu = main.findViewById<RecyclerView>(R.id.menuListView)
            val live = main.findViewById<RecyclerView>(R.id.liveListView)
            val schedule = main.findViewById<RecyclerView>(R.id.liveScheduleListView)
            Host.idleUntil { schedule.childCount > 0 }
            println("Menu: " + Host.rows(menu).joinToString(" | ") {
                it.findViewById<TextView>(R.id.menuTextView).text.toString() + if (it.isFocused) " (focused)" else ""
            })
            println("Channels: " + Host.rows(live).joinToString(" | ") { it.findViewById<TextView>(R.id.liveTextView).text })
            println(main.findViewById<TextView>(R.id.scheduleTitleTextView).text)
            for (row in Host.rows(schedule)) {
                val bullet = if (row.findViewById<View>(R.id.liveScheduleBulletView).isShown) "*" else " "
                println("  $bullet ${row.findViewById<TextView>(R.id.liveScheduleTimeTextView).text}" +
                    "  ${row.findViewById<TextView>(R.id.liveScheduleTitleTextView).text}")
            }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** A TV's screen, so that the rows show all their entries. */
const val TV = "w1280dp-h720dp-land"

/** What a device and its launcher do for the app. */
object Host {
    /** Points Net at the stand-in, gives the device its ANDROID_ID and starts the splash. */
    fun splash(api: ApiStandIn): ActivityController<LaunchActivity> {
        Net.root = api.root
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID,
            java.lang.Long.toHexString(Random().nextLong()))
        return Robolectric.buildActivity(LaunchActivity::class.java).setup()
    }

    /** Runs the splash and starts the activity that it asks for; null where it stays up. */
    fun home(api: ApiStandIn): MainActivity? {
        val splash = splash(api)
        var next: Intent? = null
        idleUntil { next = shadowOf(splash.get()).nextStartedActivity; next != null }
        return next?.let { Robolectric.buildActivity(MainActivity::class.java, it).setup().get() }
    }

    /** Lets the main looper's clock run, while the app's network threads work, until done. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return true
    }

    fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
}
