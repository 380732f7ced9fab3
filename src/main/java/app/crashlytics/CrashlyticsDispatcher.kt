package app.crashlytics

import android.app.Application
import analytics.dispatch.AnalyticsAgent
import analytics.dispatch.AnalyticsKit
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsId
import analytics.event.AnalyticsStore
import analytics.event.AnalyticsViewRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CrashlyticsDispatcher(
    private var collectionEnabled: Boolean,
    override val context: Application,
) : AnalyticsAgent {

    override val tag: String = "CrashlyticsDispatcher"

    override val kitModel: AnalyticsKit = FabricKit.instance

    /**
     * Resolved on first use rather than at construction.
     */
    private val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun handleError(ex: Throwable) {
        crashlytics.recordException(ex)
    }

    /**
     * The tracking flag has no effect on this agent.
     */
    override fun sendTracking(tracking: Boolean) {}

    override fun flush() {
        super.flush()
        // Re-enable collection off the calling thread
        scope.launch(Dispatchers.IO) {
            // flush() returns before this runs; launch does not wait for the flag to be set.
            crashlytics.setCrashlyticsCollectionEnabled(true)
        }
    }

    override suspend fun disableCollection() {
        // The caller suspends until both the base call and the Crashlytics flag finish on IO.
        withContext(Dispatchers.IO) {
            super.disableCollection()
            crashlytics.setCrashlyticsCollectionEnabled(false)
        }
    }

    override suspend fun enableCollection() {
        withContext(Dispatchers.IO) {
            super.enableCollection()
            crashlytics.setCrashlyticsCollectionEnabled(true)
        }
    }

    override suspend fun onTrackableEvent(trackable: AnalyticsEvent) {
        super.onTrackableEvent(trackable)
        // Each param becomes a string custom key; a repeated key overwrites the earlier value.
        for (entry in trackable.getParams(kitModel).entries) {
            crashlytics.setCustomKey(entry.key, entry.value.toString())
        }
    }

    override suspend fun onCustomEvent(keyValue: AnalyticsStore) {
        for (entry in keyValue.getData(kitModel).entries) {
            crashlytics.setCustomKey(entry.key, entry.value.toString())
        }
    }

    override suspend fun onNetworkEvent(networkEvent: AnalyticsId) {
        // Replaces any user id set before.
        crashlytics.setUserId(networkEvent.getUserId(kitModel))
    }

    //App Screen name
    override suspend fun onContentViewEvent(screenEvent: AnalyticsViewRequest) {
        super.onContentViewEvent(screenEvent)
        // One key, so only the latest screen is kept.
        crashlytics.setCustomKey("screen", screenEvent.getViewString(kitModel))
    }

    companion object

}
