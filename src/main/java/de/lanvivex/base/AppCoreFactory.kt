package de.lanvivex.base

import android.app.Application
import de.lanvivex.core.ApiRequestFactory
import de.lanvivex.core.CoreV2
import app.support.LogLevel

class AppCoreFactory {

    companion object {
        val interceptors = ArrayList<Any>()
    }

    fun createCore(application: Application): ApiRequestFactory {
        val core = CoreV2.getOrCreate(application, interceptors)
        // Logging is always switched off for this core.
        val logLevel = LogLevel.NONE
        core.logLevel = logLevel
        // The same shared list is given to getOrCreate and assigned here, so the core keeps a
        // reference to it.
        core.interceptors = interceptors
        // A run here points the app at the shop stand-in (stubs.server.shop.ShopServer) through this setting.
        core.baseUrl = System.getProperty("lanvivex.api.url") ?: "https://api.example/"
        return core
    }
}
