/*
 * Sends an application-opened request once all four identifiers read through SyncManager have
 * values, and again whenever any of them changes. The shared started flag stops later initialize
 * calls from starting a second collection. The combined flow builds a request from the latest
 * values, drops a request equal to the one before it, and skips any whose id is null or empty.
 */
package app.startup3

import android.app.Application
import app.sync.SyncManager
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import de.lanvivex.core.ApiRequestFactory
import de.lanvivex.core.models.api.request.app.ApplicationOpenedRequestBuilder
import de.lanvivex.core.util.launchSafely
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.atomic.AtomicBoolean

class OpenedEventTracker(
    private val coreV2: ApiRequestFactory,
) : StartupInitializer {

    override fun initialize(context: Application) {
        LogInstrumentation.e(this::class.java.simpleName, "create")
        // started lives in the companion object, so this guard covers every instance of the class,
        // not only this one.
        if (!started.compareAndSet(false, true)) return
        launchSafely {
            LogInstrumentation.e(this::class.java.simpleName, "start listening")
            val appsflyerUuid = SyncManager.lookupService<String>("appsflyer_UUID")
            val id = SyncManager.lookupService<String>("KMTX_IDENTITY_ID")
            val ga4Session = SyncManager.lookupService<String>("googleSessionID")
            val gaAppId = SyncManager.lookupService<String>("googleAppInstanceID")

            // combine waits until each of the four flows has emitted once, then emits on every
            // later change; the lambda parameters follow the argument order, so kmtx comes from
            // the identity lookup.
            combine(
                id.observe(),
                appsflyerUuid.observe(),
                ga4Session.observe(),
                gaAppId.observe()
            ) { kmtx, appsflyer, session, instance ->
                LogInstrumentation.e(
                    this::class.java.simpleName,
                    "received data appsflyer - $appsflyer, kmtx - $kmtx, ga4session - $session, gaAppId - $instance",
                )
                ApplicationOpenedRequestBuilder().apply {
                    appsflyerUUID(appsflyer)
                    id(kmtx)
                    googleAppInstanceID(instance)
                    googleSessionID(session)
                }.build()
            }.distinctUntilChanged().collect { request ->
                if (!request.id.isNullOrEmpty()) {
                    coreV2.requestSuspend(request)
                }
            }
        }
    }

    companion object {
        private val started = AtomicBoolean(false)
    }
}
