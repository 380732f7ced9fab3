/*
 * Configures the tracking library and starts it from a single entry object, using dependencies
 * taken lazily from the DI container. `init` picks a configuration source and launches two
 * background jobs through `TrackerScope`: one applies the debug and logging settings, and one
 * stores the token. Only after the token is saved does it check identity, fetch the custom-events
 * config and start event tracking; the additional params are updated at once. `postInit` builds a
 * `TrackingSystemPostInit` from the caller's DSL block, using the extension functions at the
 * bottom. It then passes the params, exception and API-intercept settings to their managers.
 */
package com.fenroza.trackingSystem.external

import android.content.Context
import com.fenroza.trackingSystem.external.init.ITrackingSystemInit
import com.fenroza.trackingSystem.external.init.TrackingSystemInitManager
import com.fenroza.trackingSystem.external.init.TrackingSystemInitUtils
import com.fenroza.trackingSystem.external.model.AdditionalParams
import com.fenroza.trackingSystem.external.model.ApiIntercept
import com.fenroza.trackingSystem.external.model.Exception
import com.fenroza.trackingSystem.external.model.Ignore
import com.fenroza.trackingSystem.external.model.TrackingSystemPostInit
import com.fenroza.trackingSystem.internal.collect.meta.maker.AdditionalMaker
import com.fenroza.trackingSystem.internal.collect.meta.maker.IdentityMaker
import com.fenroza.trackingSystem.internal.custom_events.CustomEventsScheduler
import com.fenroza.trackingSystem.internal.data_binder.BinderManager
import com.fenroza.trackingSystem.internal.data_binder.DatabaseBinder
import com.fenroza.trackingSystem.internal.data_binder.DelegateBinder
import com.fenroza.trackingSystem.internal.data_binder.SharedPrefsBinder
import com.fenroza.trackingSystem.internal.debug.DebugModeListener
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.exception.ExceptionScheduler
import com.fenroza.trackingSystem.internal.fill.EventManager
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManager
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.api_collector.ApiCollectorUtils
import com.fenroza.trackingSystem.internal.utils.ignore.IgnoreUtils
import kotlinx.coroutines.Dispatchers

object TrackingSystem {
    // Dependencies are resolved lazily from the DI container store by type
    private val additionalMaker: AdditionalMaker by lazy {
        // Each lazy property looks up the first store entry of its type on first access, not at
        // object creation. If the store is null or has no matching entry, the non-null cast
        // throws, so the container must be filled before any of these properties is read.
        DIContainer.instance.store?.firstOrNull { it is AdditionalMaker } as AdditionalMaker
    }
    private val apiCollectorUtils: ApiCollectorUtils by lazy {
        DIContainer.instance.store?.firstOrNull { it is ApiCollectorUtils } as ApiCollectorUtils
    }
    private val apiManager: ApiManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is ApiManager } as ApiManager
    }
    private val binderManager: BinderManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is BinderManager } as BinderManager
    }
    private val context: Context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }
    private val customEventsScheduler: CustomEventsScheduler by lazy {
        DIContainer.instance.store?.firstOrNull { it is CustomEventsScheduler } as CustomEventsScheduler
    }
    private val debugModeListener: DebugModeListener by lazy {
        DIContainer.instance.store?.firstOrNull { it is DebugModeListener } as DebugModeListener
    }
    private val eventManager: EventManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventManager } as EventManager
    }
    private val exceptionScheduler: ExceptionScheduler by lazy {
        DIContainer.instance.store?.firstOrNull { it is ExceptionScheduler } as ExceptionScheduler
    }
    private val identityMaker: IdentityMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is IdentityMaker } as IdentityMaker
    }

    /**
     * Passing null uses `TrackingSystemInitManager` as the configuration source, so an explicit
     * `externalInit` fully replaces it rather than being merged with it.
     */
    internal fun init(externalInit: ITrackingSystemInit? = null) {
        TSLogger.log("TrackingSystem", "Initialization")
        ExceptionCollector.catching {
            val init = externalInit ?: TrackingSystemInitManager
            setupMode(debug = init.debug)
            // The lambda runs inside the same `catchingSuspend` call, after the token write. If
            // the write throws, the identity check, config fetch and tracking start are all
            // skipped.
            saveToken(main = init.main) {
                identityMaker.checkIdentity()
                customEventsScheduler.fetchConfig()
                eventManager.startTracking()
            }
            // This runs right after the two coroutines are launched and does not wait for either
            // of them. Params can therefore be updated before the token or debug mode has been
            // stored.
            additionalMaker.updateParams(paramsNew = with(TrackingSystemInitUtils) { init.params.toAdditionalParams() })
            init
        }
    }

    /**
     * The caller's block is applied before `ExceptionCollector.catching`, so anything it throws is
     * not caught here. Only the three setup calls that follow are guarded.
     */
    fun postInit(block: TrackingSystemPostInit.() -> Unit) {
        TSLogger.log("TrackingSystem", "Initialization")
        val init = trackingSystemPostInit(block = block)
        ExceptionCollector.catching {
            additionalMaker.updateParams(paramsNew = init.additionalParams)
            exceptionScheduler.setupException(
                exception = init.exception
            )
            apiCollectorUtils.setupApiIntercept(
                apiIntercept = init.apiIntercept
            )
        }
    }

    /**
     * Registers a `DelegateBinder` under `name`. The lambdas in each pair are handed over without
     * being called, so the binder decides when their values are read.
     */
    private fun addCustomBinding(
        name: String,
        paramsDelegates: List<Pair<String, () -> String>>
    ) {
        binderManager.addBinder(
            binder = DelegateBinder(
                name = name,
                paramsDelegates = paramsDelegates
            )
        )
    }

    /**
     * Registers a `DatabaseBinder` whose `dbName` is `name`. That same `name` is what
     * `removeBinding` later matches on.
     */
    private fun addDatabaseBinding(
        name: String,
        paramsQueries: List<Pair<String, String>>
    ) {
        binderManager.addBinder(
            binder = DatabaseBinder(
                dbName = name,
                paramsQueries = paramsQueries
            )
        )
    }

    /**
     * Registers a `SharedPrefsBinder` whose `prefsName` is `name`, with the key pairs passed
     * through unchanged.
     */
    private fun addSharedPrefsBinding(
        name: String,
        paramsKeys: List<Pair<String, String>>
    ) {
        binderManager.addBinder(
            binder = SharedPrefsBinder(
                prefsName = name,
                paramsKeys = paramsKeys
            )
        )
    }

    /**
     * Removes a binder by the name it was added with, whatever its binder type.
     */
    private fun removeBinding(name: String) {
        binderManager.removeBinder(name = name)
    }

    /**
     * `IgnoreUtils` turns the whole ignore list into one string, which is stored as a unique
     * entity under the key `ignore_setups` on the IO dispatcher.
     */
    private fun saveIgnoreSetups(ignore: Ignore) {
        TrackerScope.launch(titleException = "Save ignore",
            dispatcher = Dispatchers.IO
        ) {
            ExceptionCollector.catchingSuspend {
                PersistentStorage.get(ctx = context)
                    .uniqueRepository
                    .save(("ignore_setups" to with(IgnoreUtils) { ignore.ignoreSetups.toIgnoreString() }).toUniqueEntity())
            }
        }
    }

    /**
     * Stores the token under `token_value`. `afterSave` is called on the IO coroutine, not on the
     * caller's thread.
     */
    private fun saveToken(main: ITrackingSystemInit.TrackingSystemInitMain, afterSave: () -> Unit) {
        TrackerScope.launch(titleException = "Save token",
            dispatcher = Dispatchers.IO
        ) {
            ExceptionCollector.catchingSuspend {
                PersistentStorage.get(ctx = context)
                    .uniqueRepository
                    .save(("token_value" to main.token).toUniqueEntity())
                afterSave()
            }
        }
    }

    /**
     * Logger, API and debug flags are set in memory first and then persisted. A failure in the
     * storage write leaves them already applied.
     */
    private fun setupMode(debug: ITrackingSystemInit.TrackingSystemInitDebug) {
        TrackerScope.launch(titleException = "Save debug mode",
            dispatcher = Dispatchers.IO
        ) {
            ExceptionCollector.catchingSuspend {
                TSLogger.isLogging = debug.isLogging
                // Points log output at the app's private files directory. This is why `context`
                // must be resolved here before any logging to a file can happen.
                TSLogger.dir = context.filesDir.absolutePath
                apiManager.setupMode(isDebugLogging = debug.isLogging)
                debugModeListener.debugModeEnabled = debug.isDebugModeEnabled

                // The boolean is stored as its string form, for example `true` becomes "true",
                // under `debug_logging`.
                PersistentStorage.get(ctx = context)
                    .uniqueRepository
                    .save(("debug_logging" to debug.isLogging.toString()).toUniqueEntity())
            }
        }
    }

    /**
     * Creates an empty `TrackingSystemPostInit` and runs the DSL block on it, so only the sections
     * the block sets differ from their defaults.
     */
    @Suppress("SpellCheckingInspection")
    private fun trackingSystemPostInit(
        block: TrackingSystemPostInit.() -> Unit
    ) = TrackingSystemPostInit().apply(block = block)

    /**
     * Each call assigns a new instance, so calling `apiIntercept` twice in one block keeps only
     * the second configuration.
     */
    fun TrackingSystemPostInit.apiIntercept(block: ApiIntercept.() -> Unit) {
        apiIntercept = ApiIntercept().apply(block = block)
    }

    /**
     * The same last-call-wins rule applies here: a later `exception` block replaces an earlier one
     * rather than merging with it.
     */
    fun TrackingSystemPostInit.exception(block: Exception.() -> Unit) {
        this.exception = Exception().apply(block = block)
    }

    private fun TrackingSystemPostInit.ignore(block: MutableList<String>.() -> Unit) {
        ArrayList<String>().apply(block = block)
    }

    /**
     * Replaces `additionalParams` with a fresh `AdditionalParams` built from the block. `postInit`
     * then passes it to `updateParams`.
     */
    fun TrackingSystemPostInit.params(block: AdditionalParams.() -> Unit) {
        additionalParams = AdditionalParams().apply(block = block)
    }
}
