/*
 * Builds the live screen from App.Cache.liveItems, which must hold at least one item, each with at
 * least one route, since first() throws otherwise. A muted background video plays the first item's
 * first route. A horizontal channel list opens PlayerActivity when an item is clicked, and
 * requests that channel's schedule when an item is highlighted. The first item's schedule is also
 * requested at start. Each reply is moved to the UI thread and rebuilds the vertical schedule list
 * only if the view still exists and the reply's channel is still the one stored in scheduleItem.
 */
package com.alrerel.android.tv.components.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.PlayerActivity
import com.alrerel.android.tv.R
import com.alrerel.android.tv.helper.SpacingItemDecoration
import com.alrerel.android.tv.service.App
import com.alrerel.android.tv.service.Net

import unnamed.Model

class LiveFragment : Fragment(R.layout.fragment_live) {

    private lateinit var adapter: LiveAdapter
    private lateinit var scheduleAdapter: LiveScheduleAdapter
    // The channel whose schedule is wanted; a reply for any other channel comes too late.
    private var scheduleItem: Model.LiveItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLiveBackgroundVideo()
        setupLiveItemList()

        //request live schedule
        val defaultLiveItem = App.Cache.liveItems.first()
        // This is stored before the request, so a highlight that arrives before the reply replaces
        // it and causes this reply to be discarded.
        scheduleItem = defaultLiveItem
        Net.getLiveSchedule(defaultLiveItem) { items ->
            if (items.isEmpty()) {
                // Empty replies are ignored, which leaves whatever schedule and title were shown
                // before.
                return@getLiveSchedule
            }

            // If the fragment is no longer attached, activity is null and the reply is dropped.
            activity?.runOnUiThread {
                // The view check keeps requireView from throwing after the view is destroyed. The
                // !== check compares identity. For example, if the user highlights A and then B,
                // and A's reply arrives late, scheduleItem is B and A's reply is discarded.
                if (this.view == null || scheduleItem !== defaultLiveItem) return@runOnUiThread
                setupLiveScheduleItemList(items)
                requireView().findViewById<TextView>(R.id.scheduleTitleTextView).text =
                    "節目表(美東台):"
            }
        }
    }

    private fun setupLiveBackgroundVideo() {
        // This always plays the first route of the first cached item, whichever channel is
        // focused.
        requireView().findViewById<VideoView>(R.id.backgroundVideoView).apply {
            //load the first live route of the first live item into the videoView
            setVideoPath(App.Cache.liveItems.first().routesList.first().url)
            //start playing once video is "prepared"
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.setVolume(0f, 0f)  // mute
                // Volume is set to zero on both channels before start, so the background clip
                // plays silently.
                mediaPlayer.start()
            }
            //release the player once playback completes
            setOnCompletionListener {
                // Once the clip ends, the player is released and nothing here restarts it.
                stopPlayback()
            }
        }
    }

    private fun setupLiveItemList() {
        adapter = LiveAdapter(
            context = requireContext(),
            items = App.Cache.liveItems,
            itemClicked = { item ->
                val playerIntent: Intent = Intent(activity, PlayerActivity::class.java).apply {
                    // The player receives only the first route's URL, under the "url" extra.
                    putExtra("url", item.routesList.first().url)
                }
                activity?.startActivity(playerIntent)
            },
            itemHighlighted = { item ->
                //request live schedule
                scheduleItem = item
                Net.getLiveSchedule(item) { items ->
                    if (items.isEmpty()) {
                        return@getLiveSchedule
                    }

                    activity?.runOnUiThread {
                        // This is the same stale-reply guard as at start; only the most recently
                        // highlighted item's reply updates the screen.
                        if (view == null || scheduleItem !== item) return@runOnUiThread
                        requireView().findViewById<TextView>(R.id.scheduleTitleTextView).text =
                            "節目表(${item.cnName}):"
                        setupLiveScheduleItemList(items)
                    }
                }
            }
        )
        requireView().findViewById<RecyclerView>(R.id.liveListView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.liveListView).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // A fixed size tells RecyclerView that content changes do not resize the list view itself.
        requireView().findViewById<RecyclerView>(R.id.liveListView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.liveListView)
            .addItemDecoration(SpacingItemDecoration(30, 0, 30, 0, "LiveItemSpacing"))
    }

    /**
     * Each call replaces the adapter and layout manager rather than updating them, so a new
     * schedule always shows from its first row.
     */
    fun setupLiveScheduleItemList(items: List<Model.LiveScheduleItem>) {
        scheduleAdapter =
            LiveScheduleAdapter(
                context = requireContext(),
                items = items
            )
        requireView().findViewById<RecyclerView>(R.id.liveScheduleListView).adapter = scheduleAdapter
        requireView().findViewById<RecyclerView>(R.id.liveScheduleListView).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.liveScheduleListView).setHasFixedSize(true)
    }

}
