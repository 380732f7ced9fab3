/*
 * Collects analytics events, adds device and screen parameters to them, and hands them to an event
 * sync repository or a remote tracker. Building an instance starts background fetches of remote
 * identifiers and A/B test parsing. Each of these waits on a ready signal that initialize()
 * completes after it has built the local repository, network listener, trackers and lifecycle
 * callbacks. initialize(context) has to run before logEvent, because enrichment reads the lateinit
 * localRepo. The debug flag lives on the companion and is shared by every instance.
 */
package app.events2

import android.app.Application
import android.content.Context
import analytics.events.EventSyncRepository
import app.abtest2.ABTestParser
import app.analytics.tracking2.AnalyticsTracker
import app.config.AnalyticsConfig
import app.config.DefaultAnalyticsConfig
import app.core.CoroutineScopeFactory
import app.core.LogLevel
import app.eventsource.EventSource
import app.prefs4.PrefsRepository
import de.lanvivex.kmtx.data.local.LocalRepository
import app.tracking4.ActivityLifecycleTracker
import app.tracking4.AppEventTracker
import app.tracking4.NetworkCommunicator
import app.tracking4.NetworkStateListener
import app.tracking4.NetworkStateListenerImpl
import identity.IdentityStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.PreferencesStore

class AnalyticsManager2 private constructor(private val config: AnalyticsConfig) {

    companion object Factory {
        private var debug = true

        /**
         * The shared debug flag is set before the config is built, so isDebug reports the value
         * passed to the most recent create3 call.
         */
        fun create3(enableDebug: Boolean): AnalyticsManager2 {
            setDebug(enableDebug)
            val config = DefaultAnalyticsConfig(debug = enableDebug)
            return AnalyticsManager2(config)
        }

        fun isDebug(): Boolean = debug

        fun setDebug(enableDebug: Boolean) {
            debug = enableDebug
        }
    }

    /**
     * Each call overwrites the same four keys, and enrichEventParams merges them into every later
     * event.
     */
    fun injectDeviceInfo(deviceInfo: DeviceInfo2) {
        deviceStaticParams["PHONE_OPERATOR"] = deviceInfo.getCarrierName()
        deviceStaticParams["SCREEN_WIDTH"] = deviceInfo.getScreenWidth().toString()
        deviceStaticParams["SCREEN_HEIGHT"] = deviceInfo.getScreenHeight().toString()
        deviceStaticParams["APP_VERSION"] = deviceInfo.getVersionName()
    }

    private val scope: CoroutineScope = CoroutineScopeFactory().create()

    private var eventSender: EventSyncRepository? = null
    private lateinit var networkStateListener: NetworkStateListener

    /**
     * Holds the latest parsed A/B test list and stays null until EventSource emits its first
     * JSONObject; initialize passes this flow to AppEventTracker.
     */
    private val userState = MutableStateFlow<List<ABTestModel>?>(null)

    private var callbacks: ActivityLifecycleTracker? = null

    private var remoteRepo: AnalyticsTracker? = null

    lateinit var localRepo: LocalRepository

    // Completed by initialize() once the local repository is available
    private val readySignal = CompletableDeferred<Unit>()

    private val deviceStaticParams: MutableMap<String, Any> = mutableMapOf()

    init {
        launchInitialFetches()
    }

    /**
     * For an ordinary event, device params and the stored screen name go into the one map and
     * replace any same-named keys. For LIST_CUSTOM_EVENTS the map is a batch: each value is cast
     * to a mutable map and gets the same enrichment.
     */
    private suspend fun enrichEventParams(eventName: String, paramMap: MutableMap<String, Any?>) {
        if (eventName != "LIST_CUSTOM_EVENTS") {
            paramMap.putAll(deviceStaticParams)
            paramMap["SCREEN_NAME"] = localRepo.getString("SCREEN_NAME")
        } else {
            paramMap.forEach { (_, value) ->
                val screenMap = value as MutableMap<String, Any>
                screenMap.putAll(deviceStaticParams)
                screenMap["SCREEN_NAME"] = localRepo.getString("SCREEN_NAME")
            }
        }
    }

    suspend fun logEvent(
        eventName: String,
        paramMap: MutableMap<String, Any?>,
        sendNow: Boolean = false
    ) {
        enrichEventParams(eventName, paramMap)
        // initialize normally creates the sender already; this only builds one when it is still
        // null, which reads the lateinit networkStateListener.
        if (eventSender == null) {
           eventSender = EventSyncRepository((config),localRepo,scope,networkStateListener)
        }
        // A batch map is handed over whole, while any other event is sent singly with its sendNow
        // flag.
        if (eventName == "LIST_CUSTOM_EVENTS") {
            eventSender?.processEvents(paramMap)
        } else {
            eventSender?.sendEvent(eventName, paramMap, sendNow)
        }
    }



    private fun launchInitialFetches() {
        // AppsFlyer UID
        scope.launch(Dispatchers.IO) {
            // The fetch can finish at any time, but the callback suspends on readySignal, so the
            // write into localRepo waits until initialize has assigned it.
            NetworkCommunicator.fetch(NetworkCommunicator.Key.APPSFLYER_UID_CODE) { uid ->
                readySignal.await()
                localRepo.setString("appsflyer_uid", uid)
            }
        }

        // Application ID
        scope.launch(Dispatchers.IO) {
            NetworkCommunicator.fetch(NetworkCommunicator.Key.APPLICATION_ID) { appId ->
                readySignal.await()
                localRepo.setString("application_id", appId)
            }
        }

        // Basket key
        scope.launch(Dispatchers.IO) {
            NetworkCommunicator.fetch(NetworkCommunicator.Key.BASKETLOGKEY) { basketKey ->
                readySignal.await()
                localRepo.setString("BasketLogKey", basketKey)
            }
        }

        // AB test parsing
        scope.launch(Dispatchers.Default) {
            readySignal.await()
            // collectLatest cancels parsing of an older JSON once a newer one arrives, and
            // ensureActive ends that stale work early.
            EventSource.events().filterIsInstance<JSONObject>().collectLatest {
                currentCoroutineContext().ensureActive()
                val abTestModels: List<ABTestModel> = ABTestParser().parseAbTests(it)
                userState.value = abTestModels
            }
        }
    }
    /**
     * Before initialize, remoteRepo is null, so this and the next two methods do nothing.
     */
    suspend fun sendDelayedEvent(delayMs: Long, key: String) {
        remoteRepo?.setAttribute(key, delayMs = delayMs)
    }

    suspend fun sendKeyedEvent(keyCode: String, valueLabel: String) {
        remoteRepo?.setAttribute(valueLabel, keyCode)
    }

    suspend fun sendMap(data: MutableMap<String, Any>) {
        remoteRepo?.setAttributes(data)
    }
    fun setLogLevel(levelDebug: LogLevel) {
        config.setLevel(levelDebug)
    }
    /**
     * localRepo is assigned before anything that uses it, and readySignal is completed last so
     * waiting coroutines see a fully built instance. Lifecycle callbacks are registered only once,
     * and only when the context is an Application.
     */
    fun initialize(context: Context) {

        networkStateListener = NetworkStateListenerImpl(context)
        val dataStore = PreferencesStore.getOrCreateDataStore(context)
        localRepo  = PrefsRepository(dataStore)
        config.attach(localRepo)

        remoteRepo = AnalyticsTracker(localRepo)
       // Replaces any sender that logEvent created earlier.
       eventSender = EventSyncRepository(config,localRepo,scope,networkStateListener)
        val identityStore = IdentityStore(
            local = localRepo,
            network = NetworkCommunicator,
            networkListener = networkStateListener,
            scope = scope
        )
        identityStore.saveIdentityIfMissing()
        injectDeviceInfo(DeviceInfo2(context))
        (context as? Application)?.let {
            if (callbacks == null) {
                callbacks = ActivityLifecycleTracker(AppEventTracker(this,localRepo,userState,scope))
                it.registerActivityLifecycleCallbacks(callbacks)
            }
        }
        readySignal.complete(Unit)
    }

}
