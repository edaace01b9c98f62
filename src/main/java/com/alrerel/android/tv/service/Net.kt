package com.alrerel.android.tv.service

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

import unnamed.Model

/**
 * The app's API calls. Each fetches off the main thread and hands its callback the list that the
 * reply holds, or an empty list on any failure; callers move view work to the main thread.
 */
object Net {
    // The API's root; the start command and the tests point it at the stand-in in stubs/.
    var root = "http://localhost:8080"

    private val client = OkHttpClient()

    fun getMenuCategories(callback: (List<Model.Category>) -> Unit) {
        getList("$root/categories", ::category, callback)
    }

    fun getLiveChannels(callback: (List<Model.LiveItem>) -> Unit) {
        getList("$root/live", ::liveItem, callback)
    }

    fun getLiveSchedule(item: Model.LiveItem, callback: (List<Model.LiveScheduleItem>) -> Unit) {
        getList("$root/live/${item.id}/schedule", ::liveScheduleItem, callback)
    }

    /** url is the one that a child category carries. */
    fun getCategoryItems(url: String, callback: (List<Model.VodItem>) -> Unit) {
        getList(url, ::vodItem, callback)
    }

    private fun <T> getList(url: String, read: (JSONObject) -> T, callback: (List<T>) -> Unit) {
        val httpUrl = HttpUrl.parse(url) ?: return callback(ArrayList())
        // Every request names the device and the platform, as App keeps them.
        val request = Request.Builder().url(httpUrl)
            .header(App.getHeader(), App.device_id)
            .header("User-Agent", App.getUserAgent())
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(ArrayList())
            }

            override fun onResponse(call: Call, response: Response) {
                val items = try {
                    response.use { if (it.isSuccessful) readAll(JSONArray(it.body()!!.string()), read) else ArrayList() }
                } catch (e: JSONException) {
                    ArrayList()
                } catch (e: IOException) {
                    ArrayList()
                }
                callback(items)
            }
        })
    }

    private fun <T> readAll(array: JSONArray?, read: (JSONObject) -> T): ArrayList<T> {
        val items = ArrayList<T>()
        for (i in 0 until (array?.length() ?: 0)) {
            items.add(read(array!!.getJSONObject(i)))
        }
        return items
    }

    private fun category(json: JSONObject): Model.Category = Model.Category.newBuilder()
        .setName(json.optString("name"))
        .setUrl(json.optString("url"))
        .setImageUrl(json.optString("image_url"))
        .addAllChildren(readAll(json.optJSONArray("children"), ::category))
        .build()

    private fun liveItem(json: JSONObject): Model.LiveItem = Model.LiveItem.newBuilder()
        .setId(json.optString("id"))
        .setCnName(json.optString("cn_name"))
        .setImageUrl(json.optString("image_url"))
        .addAllRoutes(readAll(json.optJSONArray("routes")) {
            Model.LiveItem.ChannelRoute.newBuilder().setUrl(it.optString("url")).build()
        })
        .build()

    private fun liveScheduleItem(json: JSONObject): Model.LiveScheduleItem = Model.LiveScheduleItem.newBuilder()
        .setTime(json.optString("time"))
        .setTitle(json.optString("title"))
        .build()

    private fun vodItem(json: JSONObject): Model.VodItem = Model.VodItem.newBuilder()
        .setName(json.optString("name"))
        .setUrl(json.optString("url"))
        .setImageUrl(json.optString("image_url"))
        .setDuration(json.optString("duration"))
        .build()
}
