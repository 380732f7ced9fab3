/*
 * Keeps configuration as an in-memory string map, with reads run on one single-thread dispatcher.
 * Construction schedules the stop-current-session flag to be set to "false" on that same
 * dispatcher, so a read queued after it sees the value.
 */
package com.fenroza.trackingSystem.internal.config

import com.fenroza.trackingSystem.internal.scope.TrackerScope
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class WritableConfig : Config {
    private val configDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    val data: MutableMap<String, String> = mutableMapOf()

    init {
        TrackerScope.launch(
            titleException = "init_config",
            dispatcher = configDispatcher,
            errorProcessing = {}
        ) {
            data[Config.STOP_CURR_SESSION] = "false"
        }
    }

    override suspend fun getBool(name: String) = withContext(configDispatcher) {
        // A missing key, or any text other than "true" (case ignored), reads as false.
        data[name]?.toBoolean() ?: false
    }

    override suspend fun getString(name: String) = withContext(configDispatcher) {
        data[name]
    }
}
