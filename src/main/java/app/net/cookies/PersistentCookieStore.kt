package app.net.cookies

import android.content.Context
import java.net.CookieManager
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

/**
 * The session cookies, kept in memory and saved to shared preferences after each change, so they outlive the process.
 * Saved as one "uri|Set-Cookie" line per cookie (expiry is checked again on reading, by the memory store).
 */
class PersistentCookieStore(context: Context) : CookieStore {
    private val prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE)
    private val memory: CookieStore = CookieManager().cookieStore
    private val created = HashMap<HttpCookie, Long>()

    init {
        prefs.getStringSet(KEY, emptySet()).orEmpty().forEach { line ->
            val uri = line.substringBefore('|')
            runCatching { HttpCookie.parse(line.substringAfter('|')) }.getOrNull()
                ?.forEach { memory.add(URI(uri), it); created[it] = System.currentTimeMillis() }
        }
    }

    @Synchronized
    private fun save() {
        val lines = memory.urIs.flatMap { uri ->
            memory.get(uri).map { "$uri|set-cookie2:${it}; Path=${it.path ?: "/"}; Max-Age=${remaining(it)}" }
        }
        prefs.edit().putStringSet(KEY, lines.toSet()).apply()
    }

    private fun remaining(cookie: HttpCookie): Long {
        if (cookie.maxAge < 0) return cookie.maxAge
        val elapsed = (System.currentTimeMillis() - (created[cookie] ?: System.currentTimeMillis())) / 1000
        return maxOf(0L, cookie.maxAge - elapsed)
    }

    @Synchronized
    override fun add(uri: URI?, cookie: HttpCookie?) = memory.add(uri, cookie).also {
        if (cookie != null) created[cookie] = System.currentTimeMillis()
        save()
    }
    override fun get(uri: URI?): List<HttpCookie> = memory.get(uri)
    override fun getCookies(): List<HttpCookie> = memory.cookies
    override fun getURIs(): List<URI> = memory.urIs
    override fun remove(uri: URI?, cookie: HttpCookie?): Boolean = memory.remove(uri, cookie).also { save() }
    override fun removeAll(): Boolean = memory.removeAll().also { save() }

    private companion object {
        const val KEY = "cookies"
    }
}
