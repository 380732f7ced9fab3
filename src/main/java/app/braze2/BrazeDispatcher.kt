/*
 * Translates the analytics kit's events into Braze SDK calls: purchases and custom events, user
 * attributes, push-open logging, screen views and user switches, each read from a provider through
 * the shared storage kit. Every handler fetches the Braze singleton through getBraze rather than
 * caching it, and the SDK is configured once in the constructor. initSession and endSession enable
 * and disable the SDK on the event mapper's blocking dispatcher, while flush registers the
 * locale-sync callbacks that endSession later unregisters. Braze's asynchronous callbacks are
 * bridged to a coroutine or a plain lambda by the two nested classes.
 */
package app.braze2

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfig
import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.events.IEventSubscriber
import com.braze.events.IValueCallback
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import app.dispatch2.DispatcherOverrides
import app.dispatch2.EventMapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import analytics.dispatch.AnalyticsKit
import kit.ActivityProvider
import kit.KitFlagMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kit.AnalyticsUserId

class BrazeDispatcher(
    private var enabled: Boolean,
    override val context: Application
) : DeviceSession, ActivityProvider {

    /**
     * Runs before the property initializers below it, since Kotlin initializes in declaration
     * order; configureBraze only uses its parameter, so it does not depend on them.
     */
    init {
        configureBraze(context)
    }

    private val dispatcherName: String = "DefaultBrazeDispatcher"
    /**
     * The process-wide BrazeProvider, exposed as storage and passed to every provider lookup.
     */
    private val dispatcher: AnalyticsKit = BrazeProvider.getInstance()

    /**
     * Created on the first getEvents call; initSession and endSession take their dispatcher from
     * it.
     */
    private val eventsLazy = lazy { EventMapperImpl() }

    private suspend fun getCurrentUserId(): String? = getBraze().awaitUserId()

    /**
     * Held lazily so that flush registers and endSession unregisters the same instance;
     * unregistering a different object would leave the first one registered.
     */
    private val componentCallbacksLazy = lazy {
        BrazeLocaleSync(getBraze(), scope)
    }

    override val kitName: String
        get() = dispatcherName

    private fun configureBraze(context: Context) {
        Braze.configure(context, BrazeConfig.Builder()
            .setApiKey("YOUR_BRAZE_API_KEY")
            .setCustomEndpoint("sdk.fra-02.braze.eu")
            .setSessionTimeout(60)
            .setGreatNetworkDataFlushInterval(10)
            .build()
        )
    }

    fun getEvents(): DispatcherOverrides {
        return eventsLazy.value
    }

    override val storage: AnalyticsKit
        get() = dispatcher

    /**
     * Suspends until Braze answers the user lookup; UserIdCallback resumes with the id or with an
     * IllegalStateException, which the caller sees at this suspension point.
     */
    private suspend fun Braze.awaitUserId(): String? = suspendCoroutine { cont ->
        getCurrentUser(UserIdCallback(cont))
    }

    /**
     * Copies every entry unchanged, null values included; for mapOf("a" to 1) the result holds the
     * one property a = 1.
     */
    fun toBrazeProperties(params: Map<String, Any?>): BrazeProperties {
        return BrazeProperties().apply {
            for ((key, value) in params) { addProperty(key, value) }
        }
    }

    /**
     * Only the event name "purchase" goes to logPurchase, and its metadata must hold a String
     * under braze_order_id and braze_currency and a Double under braze_value, otherwise the cast
     * throws. Any other name is logged as a custom event with the whole metadata map as
     * properties.
     */
    override suspend fun handleCustomEvent(provider: KitMetadataProvider) {
        super.handleCustomEvent(provider)
        val metadata = provider.getFlags(storage)
        val eventName = provider.getEventName(storage)

        if (eventName == "purchase") {
            val orderId = metadata["braze_order_id"] as String
            val currency = metadata["braze_currency"] as String
            val value = metadata["braze_value"] as Double

            // BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
            // 0.1000000000000000055511151231257827... rather than 0.10.
            getBraze().logPurchase(orderId, currency, BigDecimal(value))
        } else {
            getBraze().logCustomEvent(eventName, toBrazeProperties(metadata))
        }
    }

    /**
     * Each flag is written as a custom attribute typed by its runtime value; any other type, such
     * as Float or null, is skipped. When currentUser is null the write is dropped.
     */
    override suspend fun handleTimedEvent(provider: KitFlagMapProvider) {
        val flags = provider.getFlagMap(storage)

        for (pair in flags) {
            val type = pair.value

            // Int is tested before Long, so a boxed Int never reaches the Long branch.
            if (type is Int) {
                getBraze().currentUser?.setCustomUserAttribute(pair.key, pair.value as Int)
            } else if (type is String) {
                // The "email" key sets the user's email instead of an attribute and adds an alias
                // whose name is the email and whose label is "email".
                if (pair.key == "email") {
                    // Locale.ENGLISH makes the result independent of the device locale, e.g. "I"
                    // becomes "i" rather than the dotless ı of Turkish rules.
                    val email = (pair.value as String).lowercase(Locale.ENGLISH)
                    getBraze().currentUser?.setEmail(email)
                    getBraze().currentUser?.addAlias(email, pair.key)
                } else {
                    getBraze().currentUser?.setCustomUserAttribute(pair.key, pair.value as String)
                }
            } else if (type is Boolean) {
                getBraze().currentUser?.setCustomUserAttribute(pair.key, pair.value as Boolean)
            } else if (type is Double) {
                getBraze().currentUser?.setCustomUserAttribute(pair.key, pair.value as Double)
            } else if (type is Long) {
                getBraze().currentUser?.setCustomUserAttribute(pair.key, pair.value as Long)
            }
        }
    }

    /**
     * Logs a push open from the intent of the provider's current activity; with no activity, the
     * intent passed is null.
     */
    override suspend fun handleStateEvent(provider: ActivityProvider) {
        super.handleStateEvent(provider)
        val activity = provider.getActivity(storage)
        val intent = activity?.intent
        getBraze().logPushNotificationOpened(intent)
    }

    override suspend fun handleContentViewEvent(provider: KitNameProvider) {
        super.handleContentViewEvent(provider)
        val metadata = provider.getName(storage)
        // Screen views become the custom event "screen_view" with one "name" property holding the
        // provider's name.
        getBraze().logCustomEvent("screen_view", toBrazeProperties(mapOf("name" to metadata)))
    }

    /**
     * PushOpenedSubscriber passes on only NOTIFICATION_OPENED events; other push event types are
     * discarded.
     */
    fun subscribeToPushOpened(callback: (BrazePushEvent) -> Unit) {
        getBraze().subscribeToPushNotificationEvents(PushOpenedSubscriber(callback))
    }

    override val deviceId: String
        get() = getBraze().deviceId

    private fun getBraze(): Braze = Braze.getInstance(context)

    private fun componentCallbacks(): BrazeLocaleSync = componentCallbacksLazy.value

    override fun setToken(token: String) {
        getBraze().registeredPushToken = token
    }

    override suspend fun handleNetworkEvent(provider: AnalyticsUserId) {
        super.handleNetworkEvent(provider)
        val userId = provider.getUserId(storage)

        // Calls changeUser only when the id differs, so repeating the current id does not switch
        // users; if the lookup fails, its IllegalStateException propagates and no change is made.
        if (getCurrentUserId() != userId) {
            getBraze().changeUser(userId)
        }
    }

    override suspend fun initSession() {
        // The superclass session start runs before Braze.enableSdk, both on the blocking
        // dispatcher.
        withContext(getEvents().blockingDispatcher()) {
            super.initSession()
            Braze.enableSdk(context)
        }
    }

    override fun setTracking(enabled: Boolean) {
        // 2 is verbose logging; Int.MAX_VALUE suppresses Braze logging
        BrazeLogger.logLevel = if (enabled) 2 else Int.MAX_VALUE
    }

    override suspend fun endSession() {
        // Undoes initSession and flush in turn: disables the SDK, then removes the locale
        // callbacks that flush registered.
        withContext(getEvents().blockingDispatcher()) {
            super.endSession()
            Braze.disableSdk(context)
            context.unregisterComponentCallbacks(componentCallbacks())
        }
    }

    /**
     * Registers the locale-sync callbacks and launches an update of the user's language to the
     * default locale's language code, e.g. "de" for Locale.GERMANY.
     */
    override fun flush() {
        super.flush()
        context.registerComponentCallbacks(componentCallbacks())
        scope.launch {
            getBraze().currentUser?.setLanguage(Locale.getDefault().language)
        }
    }

    /**
     * Resumes the waiting coroutine with the user's id, which may be null, or with an
     * IllegalStateException when Braze reports an error.
     */
    private class UserIdCallback(
        private val continuation: Continuation<String?>
    ) : IValueCallback<BrazeUser> {
        override fun onError() {
            super.onError()
            continuation.resumeWithException(IllegalStateException("Cannot get braze user id"))
        }

        override fun onSuccess(value: BrazeUser) {
            continuation.resume(value.userId)
        }
    }

    private class PushOpenedSubscriber(
        private val callback: (BrazePushEvent) -> Unit
    ) : IEventSubscriber<BrazePushEvent> {
        override fun trigger(event: BrazePushEvent) {
            if (event.eventType == BrazePushEventType.NOTIFICATION_OPENED) {
                callback(event)
            }
        }
    }
}
