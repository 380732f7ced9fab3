/*
 * Hooks into the application's activity lifecycle to feed tracking state and events. Each callback
 * logs under one tag, then does its work inside ExceptionCollector.catching. That work updates the
 * shared ActivityStore and ActiveScreenStore and asks AppEventsUtils to emit app show, hide or
 * screen events, using flags read from the store. A created activity also gets a screen id,
 * fragment lifecycle tracking and deep-link handling. Resume wraps the window callback in two
 * layers to capture input, and pause removes those layers in reverse order.
 */
package com.fenroza.trackingSystem.internal.collect.event.collector

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.fenroza.trackingSystem.internal.collect.event.ActiveScreenStore
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.event.compose.KmtxComposeGestureListener
import com.fenroza.trackingSystem.internal.collect.event.compose.KmtxWindowCallback
import com.fenroza.trackingSystem.internal.collect.event.lifecycle.FragmentEventAdapter
import com.fenroza.trackingSystem.internal.collect.event.lifecycle.ScreenIdManager
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.utils.FragmentInfoCollector
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.WebLinkCollector
import com.fenroza.trackingSystem.internal.utils.app.AppEventsUtils

/**
 * Callbacks are registered in the constructor, so building a second instance for the same
 * Application would register a second, independent set of callbacks.
 */
class UiEventsCollector(app: Application) {

    /**
     * Each dependency is looked up lazily by type in DIContainer's store, so the container only
     * has to be filled before the first lifecycle callback, not before construction. A null store
     * or a missing entry makes the non-null cast throw on first use.
     */
    private val activitiesStore: ActivityStore by lazy {
        DIContainer.instance.store?.firstOrNull { it is ActivityStore } as ActivityStore
    }

    private val screenIdManager: ScreenIdManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is ScreenIdManager } as ScreenIdManager
    }

    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    private val webLinkCollector: WebLinkCollector by lazy {
        DIContainer.instance.store?.firstOrNull { it is WebLinkCollector } as WebLinkCollector
    }
    private val activeScreenStore: ActiveScreenStore by lazy {
        DIContainer.instance.store?.firstOrNull { it is ActiveScreenStore } as ActiveScreenStore
    }
    private val appEventsUtils: AppEventsUtils by lazy {
        DIContainer.instance.store?.firstOrNull { it is AppEventsUtils } as AppEventsUtils
    }
    private val fragmentInfoCollector: FragmentInfoCollector by lazy {
        DIContainer.instance.store?.firstOrNull { it is FragmentInfoCollector }
                as FragmentInfoCollector
    }

    init {
        app.registerActivityLifecycleCallbacks(
                object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(
                            activity: Activity,
                            savedInstanceState: Bundle?,
                    ) {
                        TSLogger.log(
                                AL,
                                "onActivityCreated ${activity.javaClass.name}",
                        )
                        // handleColdShowAppEvents runs before this activity is recorded, so it
                        // sees the store without it. The activity is then stored as ON_CREATE and
                        // given a screen id, which is passed to the active-screen store.
                        ExceptionCollector.catching {
                            appEventsUtils.handleColdShowAppEvents(activity)
                            activitiesStore.update(activity, Lifecycle.Event.ON_CREATE)
                            val id = screenIdManager.addScreenId(activity)
                            activeScreenStore.add(activity, id)
                            processFragmentLifecycle(activity, eventPipeline)
                            // intent.data is null when the launch carries no URI, and it is passed
                            // on unchanged.
                            webLinkCollector.handleIntentUri(activity.intent.data)
                        }
                    }

                    override fun onActivityDestroyed(activity: Activity) {
                        TSLogger.log(
                                AL,
                                "onActivityDestroyed ${activity.javaClass.name}",
                        )
                        ExceptionCollector.catching {
                            // Computed before the ON_DESTROY update below, which would overwrite
                            // the state it reads. A store holding one entry whose last event is
                            // ON_CREATE gives true; two entries, or one entry already at ON_START,
                            // give false.
                            val isLastActivityCreated =
                                    activitiesStore.all().size == 1 &&
                                            activitiesStore.get(activity)?.state ==
                                            Lifecycle.Event.ON_CREATE
                            appEventsUtils.handleOnDestroyHideAppEvent(isLastActivityCreated)
                            activeScreenStore.remove(activity)
                            activitiesStore.update(activity, Lifecycle.Event.ON_DESTROY)
                        }
                    }

                    // onResume() <-- activity resumed (interactive) -->
                    // onPause() <-- another activity pre (partially hiding original one)-->
                    // onStop() <-- another activity completely hiding original one (may be called by Activity.finish) -->
                    // onDestroy()
                    // Restores the window callbacks that were wrapped in onActivityResumed
                    override fun onActivityPaused(activity: Activity) {
                        TSLogger.log(AL, "onActivityPaused ${activity.javaClass.name}")
                        // Unwrapping runs in reverse of the wrapping in onActivityResumed.
                        // KmtxWindowCallback is the outer layer, so its delegate, the
                        // ActionsCollector, is restored first; only then can the ActionsCollector
                        // be found and replaced by its inner callback. Without this, each resume
                        // would stack another pair of wrappers.
                        ExceptionCollector.catching {
                            (activity.window.callback as? KmtxWindowCallback)?.let {
                                it.delegate?.let { delegate -> activity.window.callback = delegate }
                            }

                            // Null when the current callback is not an ActionsCollector; the
                            // callback is then left as it is.
                            val callback =
                                    if (activity.window.callback
                                                    is
                                                    ActionsCollector
                                    )
                                            activity.window.callback
                                                    as
                                                    ActionsCollector
                                    else
                                            null

                            callback?.callback?.let { activity.window.callback = it }
                        }
                    }

                    // Called when the activity is becoming visible to the user.
                    override fun onActivityStarted(activity: Activity) {
                        TSLogger.log(
                                AL,
                                "onActivityStarted ${activity.javaClass.name}",
                        )
                        ExceptionCollector.catching {
                            // The flag is read before this activity's ON_START is recorded, so it
                            // reflects the store as it was before the start.
                            appEventsUtils.handleWarmShowAppEvents(
                                    activity,
                                    activitiesStore.areActivitiesCreated() &&
                                            activitiesStore.isEmpty().not(),
                            )
                            activitiesStore.update(activity, Lifecycle.Event.ON_START)
                            // Ext's extension members are brought into scope with with(Ext). The
                            // notification info is queued as a raw event and then cleared from the
                            // activity.
                            if (with(Ext) { activity.isOpenFromNotification() }) {
                                eventPipeline.trySend(
                                        RawEvent.makeEvent(with(Ext) { activity.notificationActionInfo }),
                                )
                                with(Ext) { activity.clearNotificationActionInfo() }
                            }
                        }
                    }

                    // Called when activity visible and foreground after onResume,
                    // app is visible and interactive
                    override fun onActivityResumed(activity: Activity) {
                        TSLogger.log(AL, "onActivityResumed ${activity.javaClass.name}")
                        ExceptionCollector.catching {
                            // Reads the state of the last listed store item before this activity's
                            // ON_RESUME is written below.
                            appEventsUtils.handleOnResumeShowScreenEvent(
                                    activity,
                                    activitiesStore.getItems().lastOrNull()?.state ==
                                            Lifecycle.Event.ON_CREATE,
                            )
                            activeScreenStore.update(activity)
                            activitiesStore.update(activity, Lifecycle.Event.ON_RESUME)

                            // ActionsCollector wraps the current callback first and
                            // KmtxWindowCallback wraps that, giving the chain Kmtx, then
                            // ActionsCollector, then the original. onActivityPaused depends on
                            // exactly this nesting.
                            activity.window.callback = ActionsCollector(
                                    activity,
                                    activity.window.callback,
                            )

                            activity.window.callback = KmtxWindowCallback(
                                    activity.window.callback,
                                    GestureDetectorCompat(
                                            activity,
                                            KmtxComposeGestureListener(activity.window),
                                    ),
                            )
                        }
                    }

                    // Called when app not visible on the screen, change other active app
                    override fun onActivityStopped(activity: Activity) {
                        TSLogger.log(
                                AL,
                                "onActivityStopped ${activity.javaClass.name}",
                        )
                        ExceptionCollector.catching {
                            // Unlike onActivityStarted, the state is written before the flag is
                            // read, so the hide check already sees this activity as stopped.
                            activitiesStore.update(activity, Lifecycle.Event.ON_STOP)
                            appEventsUtils.handleOnStopHideAppEvent(
                                    activitiesStore.areActivitiesCreated() &&
                                            activitiesStore.isEmpty().not(),
                            )
                        }
                    }

                    override fun onActivitySaveInstanceState(
                            activity: Activity,
                            outState: Bundle,
                    ) {
                        // Only logs; nothing is written to or read from outState.
                        TSLogger.log(
                                AL,
                                "onActivitySaveInstanceState ${activity.javaClass.name}",
                        )
                    }
                },
        )
    }

    /**
     * Only FragmentActivity instances get fragment tracking. The true argument registers the
     * callbacks recursively, so child fragments are reported too. This runs once per created
     * activity, so each activity's fragment manager gets one registration.
     */
    private fun processFragmentLifecycle(activity: Activity, eventPipeline: EventPipeline) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                    .registerFragmentLifecycleCallbacks(
                            FragmentEventAdapter.fragmentLifecycleCallbackAndroidX(
                                    eventPipeline,
                                    screenIdManager,
                                    fragmentInfoCollector,
                            ), true)
        }
    }

    companion object {
        /**
         * Tag shared by every lifecycle log message in this class.
         */
        private const val AL = "ActivityLifecycle"
    }
}
