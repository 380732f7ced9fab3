package app.analytics18

import analytics.dispatch.ContextAgent
import analytics.dispatch.ContextProvider
import analytics.dispatch.IdentifierKeys
import android.app.Application
import android.os.Bundle
import app.payment.kit.KitPolicy
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_PERSONALIZATION
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_STORAGE
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_USER_DATA
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import kit.ActivityProvider
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitLabelMapProvider
import kit.KitMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dispatches analytics events to Firebase Analytics. It reads the event
 * data through the providers and maps it to Firebase types.
 *
 * @param context The application context.
 * @param firebaseAnalytics The Firebase Analytics instance to log to.
 */
class FirebaseDispatcher(
    private var enabled: Boolean = false,
    override val context: Application,
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
) : IdentifierKeys,
    ContextProvider {


    /**
     * The Firebase provider used to read the event data.
     */
    override val storage = FirebaseProvider.instance

    /**
     * Formats the event names.
     */
    private val nameFormatter
            by lazy { ItemNameFormatter() }

    /**
     * Converts the event parameter maps to [Bundle] values.
     */
    private val bundleConverter
            by lazy { BundleConverter2() }

    /**
     * Converts the product map values to the values
     * that have an array type as [Bundle] type-value.
     */
    private val productMapper by lazy { BundleConverter2() }

    /**
     * Converts the default event parameters to a [Bundle].
     */
    private val paramMapper by lazy { BundleConverter() }


    /**
     * Returns the name of this dispatcher.
     */
    override val kitName =
        "DefaultFirebaseDispatcher"

    /**
     * Uses the default handling of the state event.
     *
     * @param activity The activity provider of the event.
     */
    override suspend fun handleStateEvent(activity: ActivityProvider) =
        super.handleStateEvent(activity)

    /**
     * Logs a screen view for the screen name of the event,
     * if that name is not empty.
     *
     * @param event The event that provides the screen name.
     */
    override suspend fun handleContentViewEvent(event: KitNameProvider) {
        // The shared handling runs first. A screen view is logged only for a non-empty name, so an
        // empty name sends no Firebase event.
        super.handleContentViewEvent(event)
        event.getName(storage).takeIf { it.isNotEmpty() }?.let { name ->
            val bundle = Bundle().apply {
                putString("screen_name", name)
                // The screen class is always reported as "MainActivity", whichever screen produced
                // the name.
                putString("screen_class", "MainActivity")
                // Formatted when the event is logged, in the device's time zone. The pattern ends
                // with the zone offset, such as "+02:00", or "Z" at zero offset.
                putString("timestamp", formatTimestamp(Date()))
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Converts the flags of the event to a bundle and logs it
     * under the formatted event name.
     *
     * @param event The event to log.
     */
    override suspend fun handleCustomEvent(event: KitMetadataProvider) {
        super.handleCustomEvent(event)
        // Generate bundle from each flags and put eventToBundle().
        val flags = event.getFlags(storage)
        // The raw name is sanitized and cut to 40 characters. For example, "Add To-Cart" becomes
        // "add_to_cart".
        val action = event.getEventName(storage)
        val engagement = nameFormatter.format(action)
        // This throws IllegalStateException for a null or unsupported flag value. It runs before
        // the empty check, so a bad value fails even though nothing would be logged.
        val bundle = bundleConverter.toBundle(flags)
        val productBundle = eventToBundle(event)
        // Only log when there are parameters.
        if (flags.isNotEmpty()) {
            // putAll runs after the timestamp. Keys are overwritten in order: a flag named
            // "timestamp" loses to the generated one, and product entries with the same key
            // replace both.
            bundle.putString("timestamp", formatTimestamp(Date()))
            bundle.putAll(productBundle)
            firebaseAnalytics.logEvent(engagement, bundle)
        }
    }

    /**
     * Formats the given date in ISO 8601 format.
     *
     * @return The formatted date as a string.
     */
    private fun formatTimestamp(date: Date) =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).format(date)

    /**
     * Sets each entry of the flag map of the event as a user property.
     *
     * @param event The event that provides the flag map.
     */
    override suspend fun handleTimedEvent(event: KitFlagMapProvider) {
        // Each entry replaces any user property with the same key. Values are sent as their string
        // form.
        val result = event.getFlagMap(storage)
        for (item in result) {
            // Set user property key value.
            firebaseAnalytics.setUserProperty(item.key, item.value.toString())
        }
    }

    /**
     * Uses the default handling of the token.
     *
     * @param token The token to handle.
     */
    override fun setToken(token: String) {
        super.setToken(token)
    }

    /**
     * Sets the user id of the event on Firebase Analytics.
     *
     * @param event The event that provides the user id.
     */
    override suspend fun handleNetworkEvent(event: AnalyticsUserId) {
        // The id is passed to Firebase exactly as the event returns it.
        firebaseAnalytics.setUserId(event.getUserId(storage))
    }

    /**
     * Generates a [Bundle] with all product fields mapped
     * from the objects that has list type values.
     *
     * @param event The object that has list of mapped product
     * values that can be changed to bundle object.
     */
    fun eventToBundle(event: KitMetadataProvider): Bundle {
        // Only KitMapProvider events add product fields. Any other event gets an empty bundle, so
        // the putAll in handleCustomEvent adds nothing.
        return when (event) {
            is KitMapProvider -> {
                val map = event.getMap(storage)
                productMapper.toBundle(map)
            }
            else -> Bundle()
        }
    }

    /**
     * Uses the default handling of the trackable event.
     */
    override suspend fun handleTrackableEvent(policy: KitPolicy) =
        super.handleTrackableEvent(policy)

    /**
     * Grants all consents specified in Firebase.
     */
    override suspend fun grantConsent() = withContext(Dispatchers.IO) {
        // The shared consent handling runs before Firebase is updated. Both steps run on the IO
        // dispatcher.
        super@FirebaseDispatcher.grantConsent()
        // All four consent types are granted together. The map is built at construction, so it is
        // ready before this can be called.
        firebaseAnalytics.setConsent(grantedConsent)
    }

    /**
     * Denies all consents specified in Firebase.
     */
    override suspend fun denyConsent() = withContext(Dispatchers.IO) {
        // The shared handling runs first, as in grantConsent, and also on the IO dispatcher.
        super@FirebaseDispatcher.denyConsent()
        // All four consent types are denied together, mirroring grantConsent.
        firebaseAnalytics.setConsent(deniedConsent)
    }

    /**
     * Converts the labels of the event and sets them
     * as the default event parameters.
     *
     * @param event The event that provides the labels.
     */
    override suspend fun handleAttributesEvent(event: KitLabelMapProvider) {
        // String labels are cut to 100 characters by the converter before they become default
        // parameters.
        super.handleAttributesEvent(event)
        // Prepare the labels to create additional information.
        val labels = event.getLabelMap(storage)
        // Set the default parameter values for every event.
        firebaseAnalytics.setDefaultEventParameters(
            paramMapper.toBundle(labels)
        )
    }

    /**
     * Sets tracking for individuals.
     */
    override fun setTracking(tracking: Boolean) {
        super.setTracking(tracking)
    }

    /**
     * Starts reporting the app instance id and the session id.
     */
    override fun flush() {
        // The shared flush runs before the reporters start. Each reporter hands its id to its own
        // setter through the callback.
        super.flush()
        // Report the app instance id
        AppInstanceIdReporter(firebaseAnalytics) {
            setGoogleAppInstanceId(it)
        }.start()
        // Report the session id
        SessionIdReporter(firebaseAnalytics) {
            setGoogleSessionId(it)
        }.start()
    }


    /**
     * Denies all consent types.
     */
    private val deniedConsent =
        EnumMap<ConsentType, FirebaseAnalytics.ConsentStatus>(ConsentType::class.java).apply {
            // EnumMap keeps the keys in ConsentType order. Each type appears once.
            put(AD_STORAGE, FirebaseAnalytics.ConsentStatus.DENIED)
            put(ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.DENIED)
            put(AD_USER_DATA, FirebaseAnalytics.ConsentStatus.DENIED)
            put(AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.DENIED)
        }

    /**
     * Grants all consent types.
     */
    private val grantedConsent =
        EnumMap<ConsentType, FirebaseAnalytics.ConsentStatus>(ConsentType::class.java).apply {
            put(AD_STORAGE, GRANTED)
            put(ANALYTICS_STORAGE, GRANTED)
            put(AD_USER_DATA, GRANTED)
            put(AD_PERSONALIZATION, GRANTED)
        }

    companion object
}
