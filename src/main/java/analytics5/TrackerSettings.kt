package analytics5

import analytics.dispatch.FeatureFlags
import android.content.Context
import kotlinx.coroutines.flow.first
import de.lanvivex.core.db.TrackerSettings as TrackerStore

/**
 * The hub's settings: tracking on or off, the user's opt-out and the flags set to true, the last
 * two kept in the tracker_settings store (refresh reads them and keeps this run's, sync writes them).
 * The flags are the dispatchers' choices the consent sets (BaseAnalyticsHub.setDispatcherEnabled).
 */
open class TrackerSettings(context: Context) : FeatureFlags() {
    private val store = TrackerStore(context)

    val flags: Map<String, Boolean>
        get() = disabledFlags.mapKeys { it.key.toString() }
    var optOut: Boolean = false

    override fun isRunning(): Boolean = running

    override fun setRunning(running: Boolean) {
        this.running = running
    }

    fun setTrackingEnabled(enabled: Boolean) = setRunning(enabled)

    suspend fun refresh() {
        optOut = store.getBoolean(KEY_OPT_OUT, false).first()
        // A stored choice counts where this run has made none (a returning user); the choices are kept.
        store.getStringSet(KEY_FLAGS, emptySet()).first().forEach { disabledFlags.putIfAbsent(it, true) }
        sync()
    }

    suspend fun sync() {
        store.setBoolean(KEY_OPT_OUT, optOut)
        store.setStringSet(KEY_FLAGS, flags.filterValues { it }.keys)
    }

    private companion object {
        const val KEY_OPT_OUT = "opt_out"
        const val KEY_FLAGS = "flags"
    }
}
