/*
 * Process-wide core that builds its dependency graph off the main thread and holds API requests
 * until that build is done. start stores options and interceptors, replaces readyState, and runs
 * initializeInBackground on a single-use executor. That step initializes Hawk, builds the Dagger
 * component, starts the AppStarter, and completes readyState. Both request methods await
 * readyState first; only requestSuspend routes through ApiRouter's throttling. getOrCreate keeps
 * one shared instance.
 */
package de.lanvivex.core

import android.app.Application
import request.CoreComponent
import com.orhanobut.hawk.Hawk
import app.config3.CoreOptionProvider
import app.core.di.ApplicationHolder
import app.core.di.DatabaseFactory
import app.core.di.NetworkModule
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.support.LogLevel
import app.api2.ApiResult
import core.mapping.MapConvertible
import app.startup3.AppStarter
import app.startup3.StartupState
import storagemodules.StorageModule
import java.util.concurrent.Executors

class CoreV2 : ApiRequestFactory {

    private lateinit var property: CoreOptionProvider

    /**
     * This is lazy because property is assigned only in start, and reading it earlier would throw
     * for the uninitialized lateinit.
     */
    private val router by lazy { ApiRouter(endpoint = property.option.getUrl()) }

    private val interceptorList = mutableListOf<Any>()
    private val bootstrap = AppStarter(this)

    /**
     * Volatile so that the background thread and request callers see the deferred last assigned by
     * start, which always installs a fresh, uncompleted one.
     */
    @Volatile
    private var readyState: CompletableDeferred<Boolean> = CompletableDeferred()

    fun start(application: Application, interceptors: List<Any>) {
        property = CoreOptionProvider(application)
        this.interceptors = interceptors
        readyState = CompletableDeferred()

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            initializeInBackground(application, this)
        }
        // shutdown lets the already submitted task finish and then ends the executor's thread.
        executor.shutdown()
    }

    var baseUrl: String
        get() = property.option.getUrl()
        set(url) {
            property.option.setUrl(url)
        }

    var interceptors: List<Any>
        get() = interceptorList
        set(interceptors) {
            interceptorList.clear()
            interceptorList.addAll(interceptors)
        }

    var logLevel: LogLevel
        get() = property.option.getState()
        set(logLevel) {
            property.option.setState(logLevel)
        }

    // Emits the handler's results only after the background initialization has finished.
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun requestFlow(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> {
        val handler = router.createHandler(request::class.java.simpleName)
        return flow {
            emit(readyState.await())
        }.flatMapLatest {
            handler.observe(request).flowOn(Dispatchers.Default)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun requestSuspend(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<Any?> =
        withContext(Dispatchers.Default) {
            readyState.await()
            router.dispatch(
                type = request::class.java.simpleName,
                appState = appState,
                command = command,
                request = request,
            ).execute(request, command) as ApiResult<Any?>
        }

    companion object {

        @Volatile
        private var instance: CoreV2? = null

        /**
         * Stays null until the background initialization has built the Dagger component.
         */
        var appComponent: CoreComponent? = null
            private set

        @Volatile
        var appState: StartupState = StartupState.Initialize

        private val lock = Any()

        fun create(application: Application, interceptors: List<Any>): CoreV2 {
            // Unlike getOrCreate, create always builds a new instance and does not store it as the
            // shared one.
            return CoreV2().apply {
                start(application, interceptors)
            }
        }

        fun getOrCreate(application: Application, interceptors: List<Any>): CoreV2 {
            // The unlocked read skips synchronization once an instance exists. The second check
            // inside the lock keeps two racing callers from both creating one.
            return instance ?: synchronized(lock) {
                instance ?: create(application, interceptors).also {
                    instance = it
                }
            }
        }

        /**
         * Runs on the executor thread. Of the interceptors, only okhttp3.Interceptor instances
         * reach NetworkModule, and the rest are ignored.
         */
        private fun initializeInBackground(application: Application, core: CoreV2) {
            Hawk.init(application).build()

            DaggerCoreComponent.builder()
                .applicationHolder(ApplicationHolder(application))
                .storageModule(StorageModule(application))
                .networkModule(
                    NetworkModule(
                        core.property.option,
                        application,
                        core.interceptors.filterIsInstance<okhttp3.Interceptor>(),
                    )
                )
                .databaseFactory(
                    DatabaseFactory(application, core.property.option)
                )
                .build()
                .also { component ->
                    appComponent = component
                    core.bootstrap.start(application)
                    // Completed only after bootstrap.start returns. If any earlier step throws,
                    // readyState stays incomplete and awaiting requests remain suspended.
                    core.readyState.complete(true)
                }
        }
    }
}
