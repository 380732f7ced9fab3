/*
 * Sends analytics events for app-level lifecycle changes. First creation launches an APP_START
 * send and an install or update check, resume launches another APP_START plus an app_restore
 * event, and stop logs APP_STOP. APP_START waits on startEventFlow for A/B test lists and sends
 * one event per non-null list, or a single event with no tests if ten seconds pass without an
 * emission. Activity data is read on the calling thread, while all logging runs in coroutines on
 * coroutineScope.
 */
package app.tracking4

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.events2.AnalyticsManager2
import app.events2.ContextIdFetcher
import app.events2.DeviceInfo2
import de.lanvivex.kmtx.data.local.LocalRepository
import app.version.AppVersionManager
import app.version.NewInstallState
import app.version.OutdatedVersionState
import de.lanvivex.kmtx.data.local.model.ABTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import app.flow3.a0_2
import kotlin.time.Duration.Companion.seconds

class AppEventTracker(
    private val kmtx: AnalyticsManager2,
    private val localRepository: LocalRepository,
    private val startEventFlow: a0_2<List<ABTest>?>,
    private val coroutineScope: CoroutineScope,
) : AppLifecycleListener {

    private val installTracker = AppVersionManager(localRepository)

    private fun launchStartEventCoroutine(
        intent: Intent,
        notificationsEnabled: Boolean,
        fetcher: ContextIdFetcher,
    ) {
        coroutineScope.launch(Dispatchers.Default) {
            // An empty stored id becomes "0", so the appsflyer_id parameter is never blank.
            val apId = localRepository.getString("appsflyer_uid").ifEmpty { "0" }
            val deviceId = fetcher.fetchId()
            // Shared by catch and collect inside this one coroutine, so a timeout after a list was
            // already sent adds no second APP_START. Each call starts with its own flag.
            var eventLogged = false
            // The timeout restarts on every emission, null included, so null lists send nothing
            // but keep the wait going. Ten seconds without a value fails the flow with
            // TimeoutCancellationException, which catch handles.
            startEventFlow.timeout(10.seconds)
                .catch { error ->
                    // No A/B tests arrived in time: send APP_START without them
                    if (error is TimeoutCancellationException && !eventLogged) {
                        eventLogged = true
                        sendAppStart(
                            intent = intent,
                            appsFlyerId = apId,
                            deviceId = deviceId,
                            notificationsEnabled = notificationsEnabled,
                            abTests = listOf(),
                        )
                    }
                }
                .collect { abTests ->
                    if (abTests != null) {
                        eventLogged = true
                        sendAppStart(
                            intent = intent,
                            appsFlyerId = apId,
                            deviceId = deviceId,
                            notificationsEnabled = notificationsEnabled,
                            abTests = abTests
                        )
                    }
                }
        }
    }

    private suspend fun sendAppStart(
        intent: Intent,
        appsFlyerId: String,
        deviceId: String,
        notificationsEnabled: Boolean,
        abTests: List<ABTest>
    ) {
        val params = buildEventParams(
            intent = intent,
            appsFlyerId = appsFlyerId,
            deviceId = deviceId,
            notificationsEnabled = notificationsEnabled,
            abTests = abTests
        )
        kmtx.logEvent("APP_START", params)
    }

    /**
     * Intent, notification state and the id fetcher are captured before any coroutine runs. The
     * version check runs alongside the APP_START coroutine, so the two events have no fixed order.
     */
    override fun onAppCreated(activity: Activity) {
        val versionProvider = DeviceInfo2(activity)
        val versionName = versionProvider.versionName
        val intent = activity.intent
        val notificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        val fetcher = ContextIdFetcher(activity.applicationContext)
        launchStartEventCoroutine(intent, notificationsEnabled, fetcher)

        coroutineScope.launch(Dispatchers.Default) {
            // Only a new install or an outdated version logs an event; any other state logs
            // nothing.
            when (val version = installTracker.resolveVersionState(versionName)) {
                is NewInstallState -> {
                    val params = buildPlayStoreParams(versionProvider.installerPackageName)

                    kmtx.logEvent("APP_INSTALL", params)
                }

                is OutdatedVersionState -> {
                    val params = mutableMapOf("APP_PREVIOUS_VERSION" to version.lastAppVersion)
                    kmtx.logEvent("APP_UPDATE", params)
                }

                else -> {}
            }
            // Runs after every branch, so the next resolveVersionState call compares against this
            // run's version.
            installTracker.saveLastVersion(versionName)
        }
    }

    override fun onAppResumed(activity: Activity) {
        val notificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        val intent = activity.intent
        val fetcher = ContextIdFetcher(activity.applicationContext)
        launchStartEventCoroutine(intent, notificationsEnabled,fetcher)
        coroutineScope.launch {
            kmtx.logEvent("CUSTOM_KMTX_EVENT", buildRestoreParams(notificationsEnabled))
        }
    }

    override fun onAppStopped(activity: Activity) {
        coroutineScope.launch {
            kmtx.logEvent("APP_STOP", mutableMapOf(), true)
        }
    }

    private fun buildRestoreParams(notificationsEnabled: Boolean): Map<String, String> {
        return mutableMapOf(
            "event_name" to "app_restore",
            "push_status" to if (notificationsEnabled) "enabled" else "disabled"
        )
    }

    /**
     * Example: "com.android.vending" gives "google_play", a null installer gives "apk", and any
     * other package name is passed through unchanged.
     */
    private fun buildPlayStoreParams(installerPackageName: String?) = mutableMapOf(
        "play_store" to when (installerPackageName) {
            "com.android.vending" -> "google_play"
            null -> "apk"
            else -> installerPackageName
        }
    )

    private fun buildEventParams(
        intent: Intent,
        appsFlyerId: String,
        deviceId: String,
        notificationsEnabled: Boolean,
        abTests: List<ABTest>
    ): Map<String, String?> {
        val map = mutableMapOf<String, String?>(
            "PROJECT_NAME" to "ATD",
            "source_adwords" to "0",
            "source_emailReturn" to if (intent.data != null) "1" else "0",
            "source_pushCart" to "0",
            "os" to Build.VERSION.RELEASE,
            "referer_url" to if (intent.dataString.isNullOrEmpty()) "n/a" else intent.dataString ?: "n/a",
            "device_model" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "push_status" to if (notificationsEnabled) "enabled" else "disabled",
            "appsflyer_id" to appsFlyerId,
            "device_identifier" to deviceId
        )

        // Tests are separated by % and a test's entries by &. Example: T1 with split_group=B,
        // color=red, size=L and T2 with only split_group=A give type "T1%T2", version "B%A", keys
        // "color&size%null" and values "red&L%null", with key order following each params map.
        if (abTests.isNotEmpty()) {
            map["ab_test_type"] = abTests.joinToString("%") { it.name }
            // Read before the removal below; a test without split_group contributes the text
            // "null".
            map["ab_test_version"] = abTests.joinToString("%") { it.params["split_group"].toString() }
            // Removes split_group from each ABTest's own params map in place, so keys and values
            // list only the remaining entries.
            abTests.forEach { test ->
                test.params.remove("split_group")
            }
            map["ab_test_keys"] = abTests.joinToString("%") {
                if (it.params.isEmpty()) "null" else it.params.keys.joinToString("&") { key -> key }
            }
            map["ab_test_values"] = abTests.joinToString("%") {
                if (it.params.isEmpty()) "null" else it.params.values.joinToString("&") { value -> value }
            }
        }
        return map
    }

    companion object
}
