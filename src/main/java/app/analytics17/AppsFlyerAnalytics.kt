/*
 * Forwards analytics events to the AppsFlyer SDK. Custom events, screen views, flag maps, user
 * ids, push data and uninstall tokens each map to an SDK call, and AnswersProvider is passed to
 * every provider getter. The isStarted flag ties the lifecycle methods together: flush and
 * initSession start the SDK, and endSession stops it. The flag keeps initSession and endSession
 * from starting or stopping the SDK twice in a row.
 */
package app.analytics17

import android.app.Application
import analytics.dispatch.ContextAgent
import analytics.dispatch.IdentifierKeys
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.enableTCFDataCollection
import com.appsflyer.setConsentData
import kit.ActivityProvider
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class AppsFlyerAnalytics(
    var isTrackable: Boolean = false,
    override val context: Application,
    private val projectToken: String = "",
    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
) : ContextAgent, IdentifierKeys {

    /**
     * Set by flush and initSession and cleared by endSession, so a second initSession without an
     * endSession in between does nothing.
     */
    private var isStarted: Boolean = false

    override val kitName: String = "DefaultAppsflyerDispatcher"

    override val storage: AnswersProvider = AnswersProvider.instance

    override fun setTracking(value: Boolean) {
        appsFlyer.setDebugLog(value)
    }

    /**
     * Built once per instance and reused by both initSession and flush before each SDK start.
     */
    private val consent = AppsFlyerConsent.forGDPRUser(true, true)

    override suspend fun handleStateEvent(provider: ActivityProvider) {
        val activity = provider.getActivity(storage)
        appsFlyer.sendPushNotificationData(activity)
    }

    override suspend fun handleCustomEvent(event: KitMetadataProvider) {
        super.handleCustomEvent(event)
        // Flag values are turned into strings, so a flag value of 3 is sent as "3"; an event whose
        // flag map is empty is not logged at all.
        val params = event.getFlags(storage).map { (key, value) -> key to value.toString() }.toMap()
        if (params.isNotEmpty()) {
            appsFlyer.logEvent(context, event.getEventName(storage), params)
        }
    }

    override suspend fun handleTimedEvent(properties: KitFlagMapProvider) {
        super.handleTimedEvent(properties)
        val data = properties.getFlagMap(storage)
        // Share the external user id with the Braze integration
        if (data["external_user_id"] != null) {
            // The whole flag map goes to the partner data, not only the id, and setAdditionalData
            // still runs in both cases.
            appsFlyer.setPartnerData("braze_int", data)
        }
        appsFlyer.setAdditionalData(data)
    }

    override fun setToken(token: String) {
        appsFlyer.updateServerUninstallToken(context, token)
    }

    override suspend fun handleNetworkEvent(userId: AnalyticsUserId) {
        appsFlyer.setCustomerUserId(userId.getUserId(storage))
    }

    override suspend fun initSession() {
        withContext(Dispatchers.IO) {
            super.initSession()
            // Only the first call after construction or endSession sets consent and starts the
            // SDK, with consent applied before start.
            if (!isStarted) {
                isStarted = true
                appsFlyer.setConsentData(consent)
                appsFlyer.start(context)
            }
        }
    }

    override suspend fun endSession() {
        withContext(Dispatchers.IO) {
            super.endSession()
            // Stopping only when started means repeated endSession calls do not call stop again.
            if (isStarted) {
                isStarted = false
                appsFlyer.stop(true, context)
            }
        }
    }

    override fun flush() {
        super.flush()
        // Marked started before the launched block runs, so a later initSession skips its own
        // start even if this start has not happened yet.
        isStarted = true
        scope.launch(Dispatchers.IO) {
            setAppsFlyerUuid(appsFlyer.getAppsFlyerUID(context))
            // The UID is read and handed on before init, then TCF collection and consent are set
            // ahead of start, as in initSession.
            appsFlyer.init(projectToken, null, context)
            appsFlyer.enableTCFDataCollection(true)
            appsFlyer.setConsentData(consent)
            appsFlyer.start(context)
        }
    }

    override suspend fun handleContentViewEvent(screen: KitNameProvider) {
        super.handleContentViewEvent(screen)
        val params = HashMap<String, Any>()
        params["screen"] = screen.getName(storage)
        // Every screen view is logged under the fixed event af_content_view, with the screen name
        // stored under the key screen.
        appsFlyer.logEvent(context, "af_content_view", params)
    }

    companion object
}
