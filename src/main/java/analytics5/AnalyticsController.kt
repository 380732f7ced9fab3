/*
 * Collects analytics dispatchers behind one hub that starts with tracking disabled and only comes
 * alive through initialize(). That call turns tracking on, flushes dispatchers, applies the
 * opt-out setting, and starts dispatch. It also passes the Braze device id to AppsFlyer and
 * registers AppsFlyer conversion and Braze push-open listeners. The names of flags set to true are
 * published through a state flow. stop() syncs the settings and repeats most of these steps in one
 * coroutine, then re-registers both listeners once that coroutine ends.
 */
package analytics5

import app.analytics7.AppsflyerActionBuilder
import app.analytics7.BrazePushAction
import analytics.dispatch.AnalyticsAgent
import analytics.dispatch.ContextAgent
import analytics.dispatch.BaseAnalyticsHub
import analytics.dispatch.ContextProvider
import android.content.Context
import app.analytics17.AppsFlyerAnalytics
import app.braze2.BrazeDispatcher
import app.braze2.DeviceSession
import app.build.BuildInfo
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import app.referral.tracking.BrazeCustomerAttributes
import app.dispatch2.DispatcherOverrides
import app.dispatch2.EventMapperImpl
import app.payment.kit.KitPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import push.analytics.BrazePushClickTracker

class AnalyticsController(
  public override val settings: TrackerSettings,
  override val dispatchers: List<AnalyticsAgent>,
) : BaseAnalyticsHub(settings, dispatchers), BaseAnalyticsHub.ExceptionListener, Analytics {

  init {
    // Tracking stays off from construction until initialize() calls setTracking(true).
    settings.setTrackingEnabled(false)
  }

  /**
   * The mapper is created on first use and supplies the coroutine dispatchers that the launches
   * below run on.
   */
  private val tracker: Lazy<DispatcherOverrides> = lazy {
    EventMapperImpl()
  }

  /**
   * Holds the keys of flags whose value is true. It starts empty, so collectors see an empty set
   * before the first emit.
   */
  private val flow = MutableStateFlow(setOf<String>())

  val flows: Flow<Set<String>>
    get() = flow

  private fun createConversionListener() = object : ConversionListenerAdapter() {
    // Each enabled AttributionReceiver gets the same action in its own coroutine on the main
    // dispatcher.
    fun sendAttribution(mediaSource: Any, campaign: Any) {
      val action = AppsflyerActionBuilder()
        .setCampaign(campaign.toString())
        .setMediaSource(mediaSource.toString())
        .build()
      getEnabledDispatchers().filterIsInstance<AttributionReceiver>().forEach { receiver ->
        scope.launch(getTracker().mainDispatcher()) {
          receiver.receiveAttribution(action)
        }
      }
    }

    override fun onConversionDataSuccess(data: Map<String, Any>?) {
      if (data != null) {
        // Campaign and media source are only reported for non-organic installs
        val nonOrganic = data["af_status"] == "Non-organic"
        // For example, af_status "Organic" yields empty strings for both values, and "Non-organic"
        // with no campaign key still yields "" for the campaign. Null data sends nothing.
        val campaign = if (nonOrganic) data["campaign"] ?: "" else ""
        val mediaSource = if (nonOrganic) data["media_source"] ?: "" else ""
        sendAttribution(mediaSource, campaign)
      }
    }
  }

  private fun sendDeviceId() {
    scope.launch {
      // Searches all dispatchers, not only enabled ones; first() throws if no AppsFlyerAnalytics
      // or DeviceSession is present.
      val appsFlyerAnalytics = dispatchers.filterIsInstance<AppsFlyerAnalytics>().first()
      val brazeDeviceSession = dispatchers.filterIsInstance<DeviceSession>().first()
      val brazeCustomerAttributes = BrazeCustomerAttributes(brazeDeviceSession.deviceId)
      appsFlyerAnalytics.handleTrackableEvent(brazeCustomerAttributes)
    }
  }

  private suspend fun emitSelectedFlags() {
    // Reads the flags without refreshing them; for example {a=true, b=false} emits {a}.
    val filteredFlags = settings.flags.filter { it.value }
    flow.emit(filteredFlags.keys)
  }

  fun setToken(token: String) {
    getEnabledDispatchers().filterIsInstance<ContextAgent>().forEach {
      it.setToken(token)
    }
  }

  private fun registerConversionListeners() {
    scope.launch {
      // One listener is registered per enabled AppsFlyerAnalytics, all on the same AppsFlyerLib
      // instance and appContext.
      getEnabledDispatchers().filterIsInstance<AppsFlyerAnalytics>().forEach {
        AppsFlyerLib.getInstance().registerConversionListener(appContext, createConversionListener())
      }
    }
  }

  fun initialize() {
    emitSettingsFlags()
    setTracking(true)
    // ContextProvider dispatchers are left out of the flush.
    getEnabledDispatchers().filterNot { it is ContextProvider }.forEach {
      it.flush()
    }
    setOptOut(settings.optOut)
    launchDispatch()
    sendDeviceId()
    registerConversionListeners()
    registerPushListener()
    // Runs concurrently with the refreshing launch in emitSettingsFlags, so which set is emitted
    // last is not fixed.
    scope.launch(tracker.value.blockingDispatcher()) {
      emitSelectedFlags()
    }
  }

  private fun emitSettingsFlags() {
    scope.launch(tracker.value.mainDispatcher()) {
      settings.refresh()
      val selectedFlags = settings.flags.filter {
        it.value
      }
      flow.emit(selectedFlags.keys)
    }
  }

  private fun registerPushListener() {
    scope.launch {
      getEnabledDispatchers().filterIsInstance<BrazeDispatcher>()
        .forEach {
          // Missing Braze extras become empty strings rather than nulls.
          it.subscribeToPushOpened { event ->
            val action = BrazePushAction(
              campaignId = event.notificationPayload.brazeExtras.getString("promo_campaign_id").orEmpty(),
              campaignName = event.notificationPayload.brazeExtras.getString("campaign_name").orEmpty(),
              canvasId = event.notificationPayload.brazeExtras.getString("canvas_id").orEmpty(),
              canvasName = event.notificationPayload.brazeExtras.getString("canvas_name").orEmpty(),
            )
            sendEvent(BrazePushClickTracker(action))
          }
        }
    }
  }

  override fun stop() {
    // The steps run in order inside a single coroutine. invokeOnCompletion fires on success,
    // failure or cancellation, prints any error, and then re-registers the listeners.
    scope.launch(tracker.value.defaultDispatcher()) {
      settings.sync()
      super.stop()
      sendDeviceId()
      setExceptionListener(this@AnalyticsController)
      setOptOut(settings.optOut)
      emitSelectedFlags()
    }.invokeOnCompletion { error ->
      error?.printStackTrace()
      registerConversionListeners()
      registerPushListener()
    }
  }

  override fun onException(e: Exception) {
    // Debug builds rethrow so failures surface immediately; other builds pass the exception to the
    // listeners.
    if (BuildInfo.isDebug()) throw e
    notifyListeners(e)
  }

  override fun track(event: KitPolicy) = sendEvent(event)

  override fun trackScreen(screen: KitPolicy) = sendEvent(screen)

  override fun trackAll(events: List<KitPolicy>) = sendEvents(events)

  override fun send(event: KitPolicy) = sendEvent(event)

  fun getTracker(): DispatcherOverrides = tracker.value

  val appContext: Context
    get() = (dispatchers.first() as ContextAgent).context

  // Leaves every callback but the conversion data one empty
  abstract class ConversionListenerAdapter : AppsFlyerConversionListener {
    override fun onAppOpenAttribution(data: Map<String, String>?) {}

    override fun onAttributionFailure(error: String?) {}

    override fun onConversionDataFail(error: String?) {}
  }
}
