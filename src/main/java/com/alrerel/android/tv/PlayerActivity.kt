/*
 * Plays the video at the "url" intent extra in a VideoView with a MediaController, starting as
 * soon as it is prepared.
 */
package com.alrerel.android.tv

import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity

class PlayerActivity : FragmentActivity() {
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
    }

    override fun onStart() {
        super.onStart()
        // Without the extra, setup is skipped and the view stays empty; with it, every onStart
        // sets the player up again.
        url = intent.getStringExtra("url") ?: return
        val mediaController = MediaController(this)
        mediaController.setAnchorView(findViewById<VideoView>(R.id.playerView))
        findViewById<VideoView>(R.id.playerView).setMediaController(mediaController)
        findViewById<VideoView>(R.id.playerView).setVideoPath(url)
        findViewById<VideoView>(R.id.playerView).setOnPreparedListener { mp ->
            mp.start()
            // The controller is hidden once playback starts.
            mediaController.hide()
        }
        findViewById<VideoView>(R.id.playerView).setOnCompletionListener {
            findViewById<VideoView>(R.id.playerView).stopPlayback()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback when the activity is torn down.
        findViewById<VideoView>(R.id.playerView).stopPlayback()
    }
}
