/*
 * Turns activity lifecycle calls into show_app, show and hide_app events on the event pipeline,
 * and schedules or cancels background sending around them. Cold handling runs on the first screen
 * after start or after a destroy-time hide. It marks isColdShowAppHandled so that the next warm
 * call is skipped. Warm handling emits a WARM show_app when the app returns in a non-cold state,
 * and a plain screen event otherwise. The stop and destroy handlers share isHideAppOnHandledOnStop
 * so that a stop-time hide_app is not repeated on destroy.
 */
package com.fenroza.trackingSystem.internal.utils.app

import android.app.Activity
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ActivityInfo
import com.fenroza.trackingSystem.internal.collect.model.info.AppStartTypeInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ShowAppInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.background.BackgroundSendManager
import com.fenroza.trackingSystem.internal.send.background.StartPlace
import com.fenroza.trackingSystem.internal.utils.testdevice.TestDeviceUtils
import kotlinx.coroutines.Dispatchers

internal class AppEventsUtils {

    // Dependencies are looked up by type in the DI container store
    private val eventPipeline: EventPipeline by lazy {
        // Resolved on first access; if the store is null or holds no EventPipeline, the cast
        // throws at that point.
        DIContainer.instance.store?.find { it is EventPipeline } as EventPipeline
    }
    private val testDeviceUtils: TestDeviceUtils by lazy {
        DIContainer.instance.store?.find { it is TestDeviceUtils } as TestDeviceUtils
    }
    private val installAppEventsUtils: InstallAppEventsUtils by lazy {
        DIContainer.instance.store?.find { it is InstallAppEventsUtils } as InstallAppEventsUtils
    }
    private val backgroundManager: BackgroundSendManager by lazy {
        DIContainer.instance.store?.find { it is BackgroundSendManager } as BackgroundSendManager
    }

    /**
     * Set when handleOnStopHideAppEvent emitted hide_app, so the following
     * handleOnDestroyHideAppEvent skips a second one.
     */
    private var isHideAppOnHandledOnStop = false

    private var isColdStart = true
    /**
     * Starts true, so a warm call made before any cold handling also returns without sending.
     */
    private var isColdShowAppHandled = true

    private suspend fun showAppInfo(appStartTypeInfo: AppStartTypeInfo): ShowAppInfo = ShowAppInfo(appStartTypeInfo)

    private fun handleHideAppEvents() {
        // The background send is scheduled before hide_app is queued; both show handlers cancel it
        // with cancelSend.
        backgroundManager.schedulingSend(StartPlace.HIDE)
        eventPipeline.trySend(RawEvent.makeEvent("hide_app"))
    }

    private suspend fun trySendShowAppAndShowFirstScreenEvents(activity: Activity, appStartTypeInfo: AppStartTypeInfo) {
        eventPipeline.trySend(RawEvent.makeEvent("show_app", showAppInfo(appStartTypeInfo)))
        // Unlike trySendShowScreenEvent, this passes true to ActivityInfo for the screen sent
        // together with show_app.
        eventPipeline.trySend(RawEvent.makeEvent("show", ActivityInfo(activity, true)))
    }

    private fun trySendShowScreenEvent(activity: Activity) {
        eventPipeline.trySend(RawEvent.makeEvent("show", ActivityInfo(activity)))
    }

    /**
     * Обработка открытия экрана.
     */
    internal fun handleColdShowAppEvents(activity: Activity) {
        if (isColdStart) {
            isColdStart = false
            backgroundManager.cancelSend()
            // Test-device setup and the install check run in this order before show_app, inside
            // one coroutine wrapped by ExceptionCollector.catchingSuspend.
            TrackerScope.launch(dispatcher = Dispatchers.Default) {
                ExceptionCollector.catchingSuspend {
                    testDeviceUtils.setupIsTestDevice(activity.intent)
                    installAppEventsUtils.checkInstallAppEvent()
                    trySendShowAppAndShowFirstScreenEvents(activity, AppStartTypeInfo.COLD)
                }
            }
        } else {
            trySendShowScreenEvent(activity)
        }
        // Set on both branches, so the next handleWarmShowAppEvents call returns without sending
        // anything.
        isColdShowAppHandled = true
    }

    /**
     * Обработка закрытия экрана
     * [isColdStart] становится true
     */
    internal fun handleOnDestroyHideAppEvent(condition: Boolean) {
        if (condition) {
            if (!isHideAppOnHandledOnStop) {
                handleHideAppEvents()
                // Only a destroy-time hide re-arms cold start; a hide sent from
                // handleOnStopHideAppEvent leaves isColdStart false.
                isColdStart = true
            }
        }
        // Cleared unconditionally, so the stop-time marker suppresses only this one destroy call.
        isHideAppOnHandledOnStop = false
    }

    internal fun handleOnResumeShowScreenEvent(activity: Activity, condition: Boolean) {
        if (condition) {
            trySendShowScreenEvent(activity)
        }
    }

    /**
     * Обработка ухода из приложения.
     */
    internal fun handleOnStopHideAppEvent(condition: Boolean) {
        // Reset first, so a call with condition false leaves no marker from an earlier stop.
        isHideAppOnHandledOnStop = false
        if (condition) {
            handleHideAppEvents()
            isHideAppOnHandledOnStop = true
        }
    }

    /**
     * Обработка возврата в приложение.
     */
    internal fun handleWarmShowAppEvents(activity: Activity, condition: Boolean) {
        // Trace: a cold start sets this flag true, and the first warm call clears it and returns.
        // A later warm call with isColdStart false and condition true sends WARM show_app. Any
        // other case sends only a screen event.
        if (isColdShowAppHandled) {
            isColdShowAppHandled = false
            return
        } else if (!isColdStart && condition) {
            backgroundManager.cancelSend()
            TrackerScope.launch(dispatcher = Dispatchers.Default) {
                ExceptionCollector.catchingSuspend {
                    trySendShowAppAndShowFirstScreenEvents(activity, AppStartTypeInfo.WARM)
                }
            }
            return
        } else {
            trySendShowScreenEvent(activity)
        }
    }
}
