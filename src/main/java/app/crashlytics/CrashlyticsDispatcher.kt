/*
 * Passes app errors and analytics events to Firebase Crashlytics. Exceptions are recorded as
 * non-fatals. Attribute and custom-event maps become custom keys. The user id is taken from
 * network events, and the screen name goes into a "screen" key. initSession and flush turn
 * collection on, and endSession turns it off. Each lifecycle method runs its super call before
 * changing the Crashlytics setting.
 */
package app.crashlytics

import android.app.Application
import analytics.dispatch.AnalyticsKit
import analytics.dispatch.ErrorAgent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kit.AnalyticsUserId
import kit.KitLabelMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CrashlyticsDispatcher(
    private var collectionEnabled: Boolean,
    override val context: Application,
) : ErrorAgent {

    override val kitName: String = "CrashlyticsDispatcher"

    override val storage: AnalyticsKit = FabricKit.instance

    /**
     * Fetched on first use, so building the dispatcher does not touch Firebase.
     */
    private val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun handleError(ex: Throwable) {
        crashlytics.recordException(ex)
    }

    override fun setTracking(tracking: Boolean) {}

    override fun flush() {
        super.flush()
        // Re-enable collection off the calling thread
        scope.launch(Dispatchers.IO) {
            crashlytics.setCrashlyticsCollectionEnabled(true)
        }
    }

    override suspend fun endSession() {
        withContext(Dispatchers.IO) {
            super.endSession()
            // Runs after the base session teardown and on the IO dispatcher, so the caller's
            // thread is not blocked.
            crashlytics.setCrashlyticsCollectionEnabled(false)
        }
    }

    override suspend fun initSession() {
        withContext(Dispatchers.IO) {
            super.initSession()
            crashlytics.setCrashlyticsCollectionEnabled(true)
        }
    }

    override suspend fun handleAttributesEvent(trackable: KitLabelMapProvider) {
        super.handleAttributesEvent(trackable)
        // Each value is stored as its toString text, and a repeated key overwrites the earlier
        // value.
        for (entry in trackable.getLabelMap(storage).entries) {
            crashlytics.setCustomKey(entry.key, entry.value.toString())
        }
    }

    override suspend fun handleCustomEvent(keyValue: KitMetadataProvider) {
        // Unlike the attribute handler, this one does not call super first.
        for (entry in keyValue.getFlags(storage).entries) {
            crashlytics.setCustomKey(entry.key, entry.value.toString())
        }
    }

    override suspend fun handleNetworkEvent(networkEvent: AnalyticsUserId) {
        crashlytics.setUserId(networkEvent.getUserId(storage))
    }

    //App Screen name
    override suspend fun handleContentViewEvent(screenEvent: KitNameProvider) {
        super.handleContentViewEvent(screenEvent)
        // Every screen writes the same key, so a report shows only the most recent screen.
        crashlytics.setCustomKey("screen", screenEvent.getName(storage))
    }

    companion object

}
