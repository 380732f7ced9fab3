/*
 * Read-only interface for looking up named flags and strings from configuration, suspending while
 * it reads.
 */
package com.fenroza.trackingSystem.internal.config

interface Config {
    companion object {
        const val STOP_CURR_SESSION = "stop_curr_session"
    }

    suspend fun getBool(name: String): Boolean
    suspend fun getString(name: String): String?
}
