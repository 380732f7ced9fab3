package app.analytics17

import android.app.Application
import analytics.dispatch.ContextAgent
import analytics.dispatch.IdentifierKeys
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import kit.ActivityProvider
import kit.AnalyticsUserId
import kit.KitLabelMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class AppsFlyerAnalytics(
    override var isTrackable: Boolean = false,
    override val context: Application,
    private val projectToken: String = "",
    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
) : ContextAgent, IdentifierKeys {

    private var isStarted: Boolean = false

    override val kitName: String = "DefaultAppsflyerDispatcher"

    override val storage: AnswersProvider = AnswersProvider.instance

    override fun toggle(value: Boolean) {
        appsFlyer.setDebugLog(value)
    }

    private val consent = AppsFlyerConsent.forGDPRUser(true, true)

    override suspend fun trackPush(provider: ActivityProvider) {
        val activity = provider.getActivity(storage)
        appsFlyer.sendPushNotificationData(activity)
    }

    override suspend fun trackEvent(event: KitLabelMapProvider) {
        super.trackEvent(event)
        // Every value becomes a string; an event with an empty params map is dropped, never
        // logged.
        val params = event.getParams(storage).map { (key, value) -> key to value.toString() }.toMap()
        if (params.isNotEmpty()) {
            appsFlyer.logEvent(context, event.getEventName(storage), params)
        }
    }

    override suspend fun setUserProperties(properties: KitMetadataProvider) {
        super.setUserProperties(properties)
        val data = properties.getData(storage)
        // Share the external user id with the Braze integration
        if (data["external_user_id"] != null) {
            appsFlyer.setPartnerData("braze_int", data)
        }
        appsFlyer.setAdditionalData(data)
    }

    override fun updatePushToken(token: String) {
        appsFlyer.updateServerUninstallToken(context, token)
    }

    override suspend fun setUserId(userId: AnalyticsUserId) {
        appsFlyer.setCustomerUserId(userId.getId(storage))
    }

    override suspend fun enable() {
        withContext(Dispatchers.IO) {
            super.enable()
            // Start runs only once; further enable calls do nothing until disable clears the flag.
            if (!isStarted) {
                isStarted = true
                appsFlyer.setConsentData(consent)
                appsFlyer.start(context)
            }
        }
    }

    override suspend fun disable() {
        withContext(Dispatchers.IO) {
            super.disable()
            if (isStarted) {
                isStarted = false
                // Clearing the flag lets a later enable reapply consent and restart tracking.
                appsFlyer.stop(true, context)
            }
        }
    }

    override fun initialize() {
        super.initialize()
        // Set before the launched block runs, so an enable call during initialization does not
        // call start a second time.
        isStarted = true
        scope.launch(Dispatchers.IO) {
            saveIdentifier(appsFlyer.getAppsFlyerUID(context))
            // The SDK is initialized first; TCF collection and consent are applied before start so
            // the first session carries them.
            appsFlyer.init(projectToken, null, context)
            appsFlyer.enableTCFDataCollection(true)
            appsFlyer.setConsentData(consent)
            appsFlyer.start(context)
        }
    }

    override suspend fun trackScreen(screen: KitNameProvider) {
        super.trackScreen(screen)
        val params = HashMap<String, Any>()
        params["screen"] = screen.getScreenName(storage)
        // Each screen is logged as "af_content_view", with its name under "screen".
        appsFlyer.logEvent(context, "af_content_view", params)
    }

    companion object
}
