/*
 * Keeps process-wide request settings (device id, header name, user agent) and an in-memory cache
 * of menu, live and category items, all shared by every caller through singletons.
 */
package com.alrerel.android.tv.service

import java.util.ArrayList

import unnamed.Model

object App {
    enum class PlatformType { AndroidTV, FireTV }
    private val platform = PlatformType.AndroidTV

    var device_id = ""

    private var header = "X-Androidtv-Reserved-Dev-Id"
    fun setHeader(header: String) {
        this.header = header
    }
    fun getHeader(): String {
        // For FireTV a fixed name is returned and any value passed to setHeader is ignored.
        return when (App.platform) {
            PlatformType.FireTV -> {
                "X-Firetv-Reserved-Dev-Id"
            }
            else -> header
        }
    }

    private var userAgent = "AndroidTV/4.2.0"
    fun setUserAgent(userAgent: String) {
        this.userAgent = userAgent
    }
    fun getUserAgent(): String {
        return when (App.platform) {
            PlatformType.FireTV -> {
                "FireTV/4.2.0"
            }
            else -> userAgent
        }
    }

    object Cache {
        var menuItems: ArrayList<Model.MenuItem> = ArrayList()
        var currentMenuSelectedIndex: Int = 0
        var liveItems: ArrayList<Model.LiveItem> = ArrayList()
        var categories: ArrayList<Model.Category> = ArrayList()

        /**
         * Empties the lists in place, so code holding references to them sees them empty too.
         */
        fun clear() {
            currentMenuSelectedIndex = 0
            menuItems.clear()
            liveItems.clear()
            categories.clear()
        }
    }
}
