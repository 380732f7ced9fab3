/*
 * Keeps the library's shared objects in one process-wide container built by init.
 * registerSingletons creates each object once into an ordered list. initializeStore then calls
 * initialize on entries implementing DIContainerInitializable, so those hooks run only after every
 * listed object exists. Lookups go through singleton, which scans the list for the first entry of
 * the requested type. instance throws until init has run, and each init call replaces the
 * container with a fresh set of objects.
 */
package com.fenroza.trackingSystem.internal.di

import android.app.Application

import com.google.gson.Gson
import com.fenroza.trackingSystem.internal.collect.app_protection.FusesController
import com.fenroza.trackingSystem.internal.collect.app_protection.size.DbSizeFuse
import com.fenroza.trackingSystem.internal.collect.event.ActiveScreenStore
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.event.ComposeNavDestinationStore
import com.fenroza.trackingSystem.internal.collect.event.DialogStore
import com.fenroza.trackingSystem.internal.collect.event.collector.UiEventsCollector
import com.fenroza.trackingSystem.internal.collect.event.compose.ComposeClickDetectorWrapper
import com.fenroza.trackingSystem.internal.collect.event.lifecycle.ScreenIdManager
import com.fenroza.trackingSystem.internal.collect.event.performance.PerformanceInit
import com.fenroza.trackingSystem.internal.collect.meta.MetaManger
import com.fenroza.trackingSystem.internal.collect.meta.MetaPipeline
import com.fenroza.trackingSystem.internal.collect.meta.SystemInfoDump
import com.fenroza.trackingSystem.internal.collect.meta.maker.AdditionalMaker
import com.fenroza.trackingSystem.internal.collect.meta.maker.EnvironmentMaker
import com.fenroza.trackingSystem.internal.collect.meta.maker.IdentityMaker
import com.fenroza.trackingSystem.internal.collect.pipeline.ClickPipeline
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.collect.pipeline.TogglePipeline
import com.fenroza.trackingSystem.internal.config.WritableConfig
import com.fenroza.trackingSystem.internal.custom_events.CustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.CustomEventsScheduler
import com.fenroza.trackingSystem.internal.custom_events.DraftCustomEventsHolder
import com.fenroza.trackingSystem.internal.data_binder.BinderManager
import com.fenroza.trackingSystem.internal.db.CorruptedTableCleaner
import com.fenroza.trackingSystem.internal.debug.DebugModeListener
import com.fenroza.trackingSystem.internal.debug.DebugScreenCollector
import com.fenroza.trackingSystem.internal.debug.EventDebugger
import com.fenroza.trackingSystem.internal.exception.ExceptionFilter
import com.fenroza.trackingSystem.internal.exception.ExceptionScheduler
import com.fenroza.trackingSystem.internal.fill.EventManager
import com.fenroza.trackingSystem.internal.fill.LastEventHolder
import com.fenroza.trackingSystem.internal.fill.eventStrategy.EventContext
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom.CustomClickWaiting
import com.fenroza.trackingSystem.internal.send.background.BackgroundSendManager
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManagerImpl
import com.fenroza.trackingSystem.internal.send.scheduler.CEFlowChanger
import com.fenroza.trackingSystem.internal.send.scheduler.EventScheduler
import com.fenroza.trackingSystem.internal.utils.AtdParametersCollector
import com.fenroza.trackingSystem.internal.utils.FragmentInfoCollector
import com.fenroza.trackingSystem.internal.utils.SessionMaker
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.WebLinkCollector
import com.fenroza.trackingSystem.internal.utils.api_collector.ApiCollector
import com.fenroza.trackingSystem.internal.utils.api_collector.ApiCollectorUtils
import com.fenroza.trackingSystem.internal.utils.app.AppEventsUtils
import com.fenroza.trackingSystem.internal.utils.app.InstallAppEventsUtils
import com.fenroza.trackingSystem.internal.utils.clientId.ClientUtils
import com.fenroza.trackingSystem.internal.utils.custom.CustomInterceptUtils
import com.fenroza.trackingSystem.internal.utils.dialogCollector.DialogCollector
import com.fenroza.trackingSystem.internal.utils.inputCollector.InputCollector
import com.fenroza.trackingSystem.internal.utils.menuCollector.MenuCollector
import com.fenroza.trackingSystem.internal.utils.notificationCollector.NotificationCollector
import com.fenroza.trackingSystem.internal.utils.pagerCollector.ViewPagerCollector
import com.fenroza.trackingSystem.internal.utils.testdevice.TestDeviceUtils

private const val TAG = "DIContainer"

/**
 * The private constructor means only init in the companion creates containers.
 */
@NotInjectable
internal class DIContainer private constructor() {

    @PublishedApi
    @JvmField
    internal var store: List<Any?>? = null

    // Returns the first registered instance of type T, or null if none is registered.
    @PublishedApi
    internal inline fun <reified T : Any> singleton(): T? {
        // The is check also matches subtypes, so list order settles ties. singleton<Context>()
        // gets the application context because it is the first entry, and when two entries share a
        // type only the earlier one is ever returned.
        return store?.firstOrNull { it is T } as T?
    }

    internal fun initializeStore() {
        // Runs in list order, so a hook can look up any stored object, but a later entry's
        // initialize has not run yet. Does nothing while store is null.
        store?.forEach { if (it is DIContainerInitializable) it.initialize() }
    }

    internal fun registerSingletons(app: Application) {
        TSLogger.log(TAG, "registerSingletons")
        // store is assigned only after every constructor in this list returns. A constructor that
        // calls singleton on this container therefore sees a null store and gets null, while
        // initialize, running after the assignment, can find them.
        store = listOf(
            app.applicationContext,
            EventDebugger(),
            EventPipeline(),
            CustomClickWaiting(),
            ClickPipeline(),
            TogglePipeline(),
            EventManager(),
            InstallAppEventsUtils(),
            AppEventsUtils(),
            TestDeviceUtils(),
            MetaPipeline(),
            MetaManger(),
            SessionMaker(),
            EnvironmentMaker(),
            AdditionalMaker(),
            ApiManagerImpl(),
            BinderManager(),
            ActivityStore(),
            ScreenIdManager(),
            DebugModeListener(),
            EventContext(),
            EventScheduler(),
            DebugScreenCollector(),
            CustomEventsHolder(),
            DraftCustomEventsHolder(),
            IdentityMaker(),
            SystemInfoDump(),
            ExceptionScheduler(),
            CustomEventsScheduler(),
            DialogStore(),
            LastEventHolder(),
            ExceptionFilter(),
            ComposeClickDetectorWrapper(),
            ComposeNavDestinationStore(),
            WebLinkCollector(),
            NotificationCollector(),
            DialogCollector(),
            MenuCollector(),
            InputCollector(),
            ViewPagerCollector(),
            CustomInterceptUtils(),
            ApiCollectorUtils(),
            FragmentInfoCollector(),
            WritableConfig(),
            DbSizeFuse(),
            FusesController(),
            AtdParametersCollector(),
            ActiveScreenStore(),
            ClientUtils(),
            Gson(),
            CEFlowChanger(),
            BackgroundSendManager(),
            CorruptedTableCleaner(),
            ApiCollector(),
        )

        // Built after store is set but not added to it, so singleton never returns these two
        // objects and no reference to them is kept here.
        UiEventsCollector(app)
        PerformanceInit(app)
    }

    companion object {
        /**
         * Volatile so a container written under the lock is visible to threads that read instance
         * without locking.
         */
        @Volatile
        private var _instance: DIContainer? = null

        private val lock = Any()

        /**
         * Reads without the lock. Because init assigns _instance before filling it, a reader on
         * another thread can get a container whose store is still null.
         */
        val instance: DIContainer
            get() = _instance ?: throw IllegalStateException("DIContainer is not initialized. Call init() first.")

        fun init(app: Application) {
            // The lock serializes concurrent init calls. Each call builds new objects and drops
            // the previous container, so objects fetched before a second init are not the ones
            // later lookups return.
            synchronized(lock) {
                _instance = DIContainer()
                // _instance is already set here, so code run during registration and initialize
                // can reach this container through instance.
                _instance?.registerSingletons(app)
                _instance?.initializeStore()
            }
        }
    }
}
