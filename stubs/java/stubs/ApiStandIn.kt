/*
 * Stand-in for the app's API server, which can't be had here. It serves the files in stubs/data:
 * the API's replies (a path without an ending is read from the same path plus .json) over http,
 * and the same files, the images among them, over https with a self-signed certificate made at
 * start. In the JSON files, {api} and {images} stand for the two servers' roots. Each request's
 * device-id header and user agent are logged.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class ApiStandIn(private val data: File = File("stubs/data")) : Closeable {
    val log: MutableList<String> = CopyOnWriteArrayList()
    private val address = InetSocketAddress(InetAddress.getLoopbackAddress(), 0)
    private val api = HttpServer.create(address, 0)
    private val images = HttpsServer.create(address, 0)
    val root = "http://${address.address.hostAddress}:${api.address.port}"
    val imagesRoot = "https://${address.address.hostAddress}:${images.address.port}"

    init {
        images.httpsConfigurator = HttpsConfigurator(selfSignedContext())
        for (server in listOf(api, images)) {
            server.createContext("/", ::serve)
            server.start()
        }
    }

    private fun serve(exchange: HttpExchange) {
        val headers = exchange.requestHeaders
        val device = headers.keys.firstOrNull { it.endsWith("-Reserved-Dev-Id", ignoreCase = true) }
        val line = "stand-in: ${exchange.requestURI.path} $device=${device?.let { headers.getFirst(it) }} " +
            "User-Agent=${headers.getFirst("User-Agent")}"
        log.add(line)
        println(line)
        val path = exchange.requestURI.path.trimStart('/')
        val file = listOf(File(data, path), File(data, "$path.json")).firstOrNull { it.isFile }
        if (path.contains("..") || file == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        var body = file.readBytes()
        if (file.name.endsWith(".json")) {
            body = String(body).replace("{api}", root).replace("{images}", imagesRoot).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        }
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() {
        api.stop(0)
        images.stop(0)
    }

    // The JDK makes a key pair and its self-signed certificate with keytool.
    private fun selfSignedContext(): SSLContext {
        val store = File.createTempFile("stand-in", ".p12")
        store.delete()
        val password = "stand-in"
        val keytool = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "stand-in",
            "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost",
            "-keystore", store.path, "-storetype", "PKCS12", "-storepass", password, "-keypass", password,
        ).redirectErrorStream(true).start()
        check(keytool.waitFor() == 0) { "keytool: " + keytool.inputStream.bufferedReader().readText() }
        val keys = KeyStore.getInstance("PKCS12")
        store.inputStream().use { keys.load(it, password.toCharArray()) }
        store.delete()
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagers.init(keys, password.toCharArray())
        val context = SSLContext.getInstance("TLS")
        context.init(keyManagers.keyManagers, null, null)
        return context
    }
}
