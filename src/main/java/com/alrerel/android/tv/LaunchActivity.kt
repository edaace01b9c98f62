/*
 * Shows an animated splash screen, then fills App.Cache with menu categories and live channels
 * before opening MainActivity. The last intro animation calls launch(), which chains two network
 * calls, the second only after the first returns data. An empty result from either retries the
 * whole chain after SPLASHTIMEOUT; success zooms the screen out, starts MainActivity and finishes
 * this one.
 */
package com.alrerel.android.tv

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.alrerel.android.tv.service.App
import com.alrerel.android.tv.service.Net
import unnamed.Model

class LaunchActivity : FragmentActivity() {
    val SPLASHTIMEOUT = 1000L
    /**
     * Set once launch() runs, so a later onStart skips the intro and does not start a second load.
     */
    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
    }

    override fun onStart() {
        super.onStart()
        if (launched) return
        App.device_id = android.provider.Settings.Secure.getString(applicationContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID)
        findViewById<ImageView>(R.id.backgroundImageView).scaleX = 1.2f
        findViewById<ImageView>(R.id.backgroundImageView).scaleY = 1.2f
        findViewById<ImageView>(R.id.logoImageView).scaleX = 1.1f
        findViewById<ImageView>(R.id.logoImageView).scaleY = 1.1f
        findViewById<ImageView>(R.id.logoImageView).alpha = 0f
        findViewById<ImageView>(R.id.alrerelImageView).scaleX = 1.1f
        findViewById<ImageView>(R.id.alrerelImageView).scaleY = 1.1f
        findViewById<ImageView>(R.id.alrerelImageView).alpha = 0f
        findViewById<ProgressBar>(R.id.progressBar).alpha = 0f
        findViewById<ImageView>(R.id.backgroundImageView).animate()
            .scaleX(1f).scaleY(1f).setDuration(16000).start()
        findViewById<ImageView>(R.id.logoImageView).animate()
            .scaleX(1f).scaleY(1f).alpha(1f).setStartDelay(1000).setDuration(3000).start()
        // This animation ends last, at 1500 + 3000 = 4500 ms after onStart, so loading begins from
        // its end action.
        findViewById<ImageView>(R.id.alrerelImageView).animate()
            .scaleX(1f).scaleY(1f).alpha(1f).setStartDelay(1500).setDuration(3000)
            .withEndAction { launch() }.start()
        findViewById<ProgressBar>(R.id.progressBar).animate()
            .alpha(1f).setStartDelay(1000).setDuration(3000).start()
    }

    private fun launch() {
        launched = true
        println(111)
        println(App.device_id)
        println(App.getHeader())
        println(App.getUserAgent())
        println(111)
        // Cleared on every attempt, retries included, so each one rebuilds from what clear()
        // leaves.
        App.Cache.clear()
        Net.getMenuCategories { categories: List<Model.Category> ->
            if (categories.size == 0) {
                println("Error: Can't load Menu")
                // An empty list counts as failure: launch() reruns after SPLASHTIMEOUT on the main
                // looper unless the activity was destroyed meanwhile.
                Handler(Looper.getMainLooper()).postDelayed({ if (!isDestroyed) launch() }, SPLASHTIMEOUT)
                return@getMenuCategories
            }
            // The cast throws unless the callback delivers an ArrayList.
            App.Cache.categories = categories as ArrayList<Model.Category>

            for (category in categories) {
                val builder = Model.MenuItem.newBuilder()
                builder.setName(category.name)
                builder.setIsChild(false)
                App.Cache.menuItems.add(builder.build())
            }
            // Inserted at index 0 after the category entries, so three categories give four items
            // with category k at index k + 1.
            run {
                val builder = Model.MenuItem.newBuilder()
                builder.setName("直播")
                builder.setIsChild(false)
                App.Cache.menuItems.add(0, builder.build())
            }

            Net.getLiveChannels { liveItems: List<Model.LiveItem> ->
                if (liveItems.size == 0) {
                    println("Error: Can't load Live")
                    Handler(Looper.getMainLooper()).postDelayed({ if (!isDestroyed) launch() }, SPLASHTIMEOUT)
                    return@getLiveChannels
                }
                App.Cache.liveItems = liveItems as ArrayList<Model.LiveItem>

                // View work moves to the UI thread, whose Handler waits SPLASHTIMEOUT before the
                // 500 ms zoom-out and fade.
                runOnUiThread {
                    Handler().postDelayed({
                        findViewById<ConstraintLayout>(R.id.launchView).animate().scaleX(2f).scaleY(2f)
                                .alpha(0f).setDuration(500).withEndAction {
                            startActivity(Intent(this, MainActivity::class.java))
                            // Finishing keeps back from MainActivity from returning to the splash.
                            finish()
                        }.start()
                    }, SPLASHTIMEOUT)
                }
            }
        }
    }
}
