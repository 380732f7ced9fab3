/*
 * Classifies the current launch by comparing the version code last saved in a KeyValueStore, which
 * is -1 when none is saved, against a fixed code. saveCurrentVersion stores that same code, so
 * getLaunchState must be read before saving or it will return only Normal.
 */
package app.core

import preferences.KeyValueStore

class LaunchVersionTracker {

    fun getLaunchState(): AppState = computeLaunchState()

    fun computeLaunchState(): AppState {

        val lastRunVersionCode = prefs.getLong("last_app_version", -1)

        return when {
            lastRunVersionCode == -1L -> AppState.FirstLaunch
            lastRunVersionCode < 818505248L -> AppState.FirstLaunchOfVersion
            lastRunVersionCode > 818505248L -> AppState.Normal
            else -> AppState.Normal
        }
    }

    val prefs by lazy { KeyValueStore() }

    fun saveCurrentVersion() {
        prefs.putLong("last_app_version", 818505248L)
        prefs.putString("last_app_version_name", "3.8.0")
    }

    companion object
}
