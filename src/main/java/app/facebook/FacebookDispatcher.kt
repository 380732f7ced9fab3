/*
 * Forwards analytics events to the Facebook SDK through an AppEventsLogger, as a ContextAgent kit
 * whose storage is the shared FacebookProvider instance. flush starts SDK setup on the inherited
 * scope and builds the logger in the background, and initSession and endSession switch automatic
 * event logging and advertiser ID collection on and off. Custom events with a non-empty flag map
 * become a Bundle and are logged as a view, a purchase or a plain event, chosen by event name. The
 * other handlers only call the supertype, and state events are dropped. The logger field is shared
 * between the flush coroutine and handleCustomEvent.
 */
package app.facebook

import android.app.Application
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.dispatch.AnalyticsKit
import analytics.dispatch.ContextAgent
import app.payment.kit.KitPolicy
import kit.ActivityProvider
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitLabelMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider

class FacebookDispatcher(
        private var debugMode: Boolean,
        override val context: Application,
        private val appId: String,
        private val clientToken: String
) : ContextAgent {
    override fun setToken(token: String) {
            super.setToken(token)
    }

    private val dispatcherName = "DefaultFacebookDispatcher"
    /**
     * Every dispatcher shares the one FacebookProvider instance; storage returns it, and the flag
     * and name lookups below read from it.
     */
    private val config: AnalyticsKit = FacebookProvider.instance
    /**
     * Marked volatile so that handleCustomEvent, running on another thread, sees a logger written
     * by the flush coroutine on Dispatchers.Default.
     */
    @Volatile
    private lateinit var appEventLoger: AppEventsLogger

    override val kitName: String
        get() = dispatcherName
    override fun flush() {
        super.flush()
        // launch returns at once, so flush finishes before the SDK is set up; fullyInitialize runs
        // only after the client token and flags are set.
        scope.launch(Dispatchers.Default) {
            FacebookSdk.sdkInitialize(context)
            FacebookSdk.setClientToken(clientToken)
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            FacebookSdk.fullyInitialize()
            AppEventsLogger.activateApp(context, appId)
            // The logger is normally assigned here; a custom event handled before this line runs
            // creates it on first use.
            appEventLoger = AppEventsLogger.newLogger(context)
        }
    }

    override val storage: AnalyticsKit
        get() = config

    override fun setTracking(trackEvents: Boolean) {
        // The same flag turns on SDK debug mode and, when true, adds app-event logging output;
        // passing false turns debug off but leaves any logging behavior added earlier in place.
        FacebookSdk.setIsDebugEnabled(trackEvents)
        if (trackEvents) {
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
    }

    override suspend fun handleTrackableEvent(event: KitPolicy) {
        super.handleTrackableEvent(event)
    }

    override suspend fun handleContentViewEvent(event: KitNameProvider) {
        super.handleContentViewEvent(event)
    }

    /**
     * Handles custom events with attributes.
     *
     * @param event The [kit.KitMetadataProvider] for logging.
     */
    override suspend fun handleCustomEvent(event: KitMetadataProvider) {
        super.handleCustomEvent(event)

        // With an empty flag map nothing is logged, not even the event name.
        if (event.getFlags(storage).isNotEmpty()) {
            val bundle = toBundle(event)
            val customEvent = event.getEventName(storage)
            if (!::appEventLoger.isInitialized) {
                // newLogger needs an initialized SDK; this returns at once once flush has run it.
                FacebookSdk.sdkInitialize(context)
                appEventLoger = AppEventsLogger.newLogger(context)
            }

            if (customEvent == AppEventsConstants.EVENT_NAME_VIEWED_CONTENT) {
                // The value to sum is read from the "total" key; getDouble returns 0.0 when that
                // key is absent or holds a type other than Double.
                appEventLoger.logEvent(customEvent, bundle.getDouble("total"), bundle)
            } else if (customEvent == AppEventsConstants.EVENT_NAME_PURCHASED) {
                val purchaseAmount = BigDecimal(bundle.getDouble("total"))
                // Currency.getInstance needs a valid ISO 4217 code such as "USD" and throws
                // IllegalArgumentException for any other string.
                val currency = Currency.getInstance(bundle.getString("fb_currency").toString())
                appEventLoger.logPurchase(purchaseAmount, currency, bundle)
            } else {
                appEventLoger.logEvent(customEvent, bundle)
            }
        }
    }

    /**
     * Returns without calling the supertype, unlike the other handlers, so state events have no
     * effect for this kit.
     */
    override suspend fun handleStateEvent(event: ActivityProvider) {
        return
    }

    override suspend fun handleTimedEvent(event: KitFlagMapProvider) {
        super.handleTimedEvent(event)
    }

    override suspend fun handleAttributesEvent(event: KitLabelMapProvider) {
        super.handleAttributesEvent(event)
    }

    override suspend fun handleNetworkEvent(event: AnalyticsUserId) {
        super.handleNetworkEvent(event)
    }

    /**
     * Turns automatic app-event logging and advertiser ID collection on; unlike flush, it suspends
     * until this setup has finished on Dispatchers.Default.
     */
    override suspend fun initSession() {
        withContext(Dispatchers.Default) {
            super.initSession()
            FacebookSdk.sdkInitialize(context)
            FacebookSdk.setAutoLogAppEventsEnabled(true)
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            FacebookSdk.fullyInitialize()
        }
    }

    /**
     * Undoes initSession's settings and also turns auto-init off, suspending until these calls
     * finish.
     */
    override suspend fun endSession() {
        withContext((Dispatchers.Default)) {
            super.endSession()
            FacebookSdk.sdkInitialize(context)
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            FacebookSdk.setAdvertiserIDCollectionEnabled(false)
            FacebookSdk.setAutoInitEnabled(false)
        }
    }

    /**
     * Converts map provider to a bundle for parameters.
     *
     * @param event The [kit.KitMetadataProvider] to convert.
     * @return The resulting [Bundle].
     */
    private fun toBundle(event: KitMetadataProvider): Bundle {
        val bundle = Bundle()
        // Each value goes to the matching typed put, and Booleans are stored as the strings "true"
        // or "false". Any other type, such as a List, makes error() throw IllegalStateException,
        // so the whole event is aborted.
        event.getFlags(storage).forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putString(key, value.toString())
                else -> error("value type ${value::class.java} is illegal")
            }
        }
        return bundle
    }

    companion object

}
