/*
 * Replaces Glide's loader for GlideUrl images with one backed by a single OkHttp client. That
 * client's TLS setup uses the trust manager below in both the SSLContext and OkHttp's socket
 * factory, and its host-name check always returns true.
 */
package com.alrerel.android.tv.helper.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule

import okhttp3.OkHttpClient

import java.io.InputStream
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * Makes Glide fetch every URL through an OkHttp client that accepts any TLS certificate and any
 * host name, so images on servers with a self-signed certificate load.
 */
class UnsafeOkHttpGlideModule : LibraryGlideModule() {

    /**
     * Both check methods return without throwing, so no certificate chain is turned down.
     */
    private val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers and a null random source leave those to the platform's defaults.
        sslContext.init(null, arrayOf(trustAll), null)
        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
            .build()
        // Uses replace rather than append, so this loader is the only one left for the
        // GlideUrl-to-InputStream pair.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
