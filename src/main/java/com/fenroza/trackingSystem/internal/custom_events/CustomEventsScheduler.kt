/*
 * Periodically fetches the custom events config from the network and passes it to the in-memory
 * holder and to persistent storage. fetchConfig uses the stored range and last-update time to
 * decide whether to fetch now or to arm the timer for the time that is left. The timer's finish
 * callback calls fetchConfig again, so the cycle repeats. updateConfigExternally applies a config
 * obtained elsewhere through the same save path and then restarts the timer. Dependencies are
 * looked up lazily from DIContainer on first use.
 */
package com.fenroza.trackingSystem.internal.custom_events

import android.content.Context
import com.google.gson.Gson
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEventsConfig
import com.fenroza.trackingSystem.internal.db.entity.GlobalParameterEntity
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toDb
import com.fenroza.trackingSystem.internal.fill.model.toLocal
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManager
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.timer.TrackingTimer
import kotlinx.coroutines.Dispatchers

private const val TAG = "CEScheduler"
/**
 * Fallback fetch interval of one minute; getRangeConfig also clamps server ranges to the same
 * minimum.
 */
private const val DEFAULT_TIMER_VALUE = 60000L

internal class CustomEventsScheduler {

    private val timer = TrackingTimer(DEFAULT_TIMER_VALUE, "custom_events")

    private val api by lazy {
        DIContainer.instance.store?.find { it is ApiManager } as ApiManager
    }

    private val customEventsHolder by lazy {
        DIContainer.instance.store?.find { it is CustomEventsHolder } as CustomEventsHolder
    }

    private val ctx by lazy {
        DIContainer.instance.store?.find { it is Context } as Context
    }

    init {
        // Each timer expiry re-enters fetchConfig, which re-arms the timer, so fetching goes on
        // without an outside trigger.
        timer.finish = { fetchConfig() }
    }

    private fun getRangeConfig(config: CustomEventsConfig): Long {
        // Clamps the server range to at least one minute: 30000 becomes 60000, while 120000 stays
        // 120000.
        return if (config.timeRangeMillis < 60000L) 60000L else config.timeRangeMillis
    }

    /**
     * Falls back to the one-minute default when no range is stored.
     */
    private suspend fun getRangeDb() = PersistentStorage.get(ctx).uniqueRepository.get("custom_events_range")?.value?.toLong() ?: DEFAULT_TIMER_VALUE

    private suspend fun getUpdatedConfig(): CustomEventsConfig? {
        var config: CustomEventsConfig? = null
        // A failed request leaves config null instead of propagating the error, so callers treat
        // it as no update.
        ExceptionCollector.catchingSuspend {
            config = api.getCustomEvents()?.toLocal()
        }
        return config
    }

    private suspend fun updateConfigCE(rangeLocal: Long, rangeConfig: Long, config: CustomEventsConfig) {
        val customEvents = config.customEvents.map { it.toDb() }
        customEventsHolder.setEvents(config.customEvents) // save to RAM
        // The range is written only when it changed, but the last-update time is written on every
        // save, so the next fetchConfig measures elapsed time from this moment.
        if (rangeLocal != rangeConfig) PersistentStorage.get(ctx).uniqueRepository.save(("custom_events_range" to rangeConfig.toString()).toUniqueEntity()) // save in uniqueRepo range and time on fetch
        PersistentStorage.get(ctx).uniqueRepository.save(("custom_events_last_update" to System.currentTimeMillis().toString()).toUniqueEntity())
        PersistentStorage.get(ctx).customEventRepository.addAll(customEvents) // save in DB
        // save global parameters
        val globalParameters = customEvents.map { it.toLocal() }
            .flatMap { c -> c.bodyBindings + c.urlBindings }
            .filter { it.isGlobal }
            .map { GlobalParameterEntity(it.key) }
        // One entity per global binding key, taken from both the body and the URL bindings of
        // every event, is handed over in a single syncParameters call; duplicate keys are not
        // removed here.
        PersistentStorage.get(ctx).globalParameterRepository
            .syncParameters(
                globalParameters,
            )
    }

    internal fun fetchConfig() {

        TrackerScope.launch("Setup custom events", Dispatchers.IO) {
            ExceptionCollector.catchingSuspend {
                val rangeDb = getRangeDb()
                val timestamp = PersistentStorage.get(ctx).uniqueRepository.get("custom_events_last_update")?.value?.toLong() ?: 0L

                // Fetch when no range or update time is stored, or when the interval has passed.
                // For example, with range 60000, last update 1000 and now 70000, 69000 > 60000, so
                // it fetches.
                if (rangeDb == 0L || timestamp == 0L || System.currentTimeMillis() - timestamp > rangeDb) {
                    val res = ExceptionCollector.catchingSuspend {
                        val config = getUpdatedConfig()
                        TSLogger.log("CEScheduler", "Json", Gson().toJson(config))
                        // Without a config the default minute is used and stored data stays
                        // unchanged.
                        val rangeConfig = config?.let { getRangeConfig(it) } ?: DEFAULT_TIMER_VALUE
                        config?.let { updateConfigCE(rangeDb, rangeConfig, it) } // update config
                        timer.updatePeriod(rangeConfig)
                        timer.start() // restart timer to do next fetch
                    }
                    // if exception, restart timer to try fetch again
                    if (res.exceptionOrNull() != null) timer.restart()
                } else {
                    timer.updatePeriod(rangeDb)
                    // Arms the timer for the remainder. For example, range 60000, last update 1000
                    // and now 31000 give startFrom(30000).
                    timer.startFrom(timestamp + rangeDb - System.currentTimeMillis())
                }

                // if events list are empty on ram, load it from DB
                if (customEventsHolder.events.isEmpty()) {
                    // Runs after either branch, so even when no fetch was due, the holder is
                    // filled from the repository.
                    customEventsHolder.setEvents(PersistentStorage.get(ctx).customEventRepository.getAll().map { it.toLocal() })
                }
            }
        }
    }

    /**
     * Applies a config without a network call; exceptions are not caught here and propagate to the
     * caller.
     */
    internal suspend fun updateConfigExternally(config: CustomEventsConfig) {
        val rangeDb = getRangeDb()
        val rangeConfig = getRangeConfig(config)
        updateConfigCE(rangeDb, rangeConfig, config)
        timer.updatePeriod(rangeConfig)
        timer.start()
    }
}
