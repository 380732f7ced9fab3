/*
 * Holds a service holder backed by a PreferenceCommunicatorStore, built only once initialize
 * receives a non-null Context. The job deferred works as a readiness gate: lookups and sender
 * registrations suspend on it, so early callers wait instead of reading the unset repoHolder. Both
 * paths use the first PreferenceCommunicatorStore in the holder.
 */
package app.sync

import android.content.Context
import app.dispatch.PreferenceCommunicatorStore
import app.dispatch.ServiceRepoHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

object SyncManager : ServiceBase() {
    val scope = CoroutineScope(SupervisorJob())
    val job = CompletableDeferred<Unit>()
    lateinit var repoHolder: ServiceRepoHolder

    // Waits until initialize() has provided the repositories before handing out the lookup.
    suspend inline fun <reified T : Any> lookupService(serviceName: String): ServiceLookup<T> =
        lookupService(serviceName, T::class) as ServiceLookup<T>

    /**
     * The gate is awaited when the lookup is created. The returned find asks the store to dispatch
     * by serviceName and type on every call.
     */
    suspend fun lookupService(serviceName: String, type: KClass<*>): ServiceLookup<Any> {
        job.await()
        return object : ServiceLookup<Any> {
            override suspend fun find(): Any? {
                val rh = repoHolder
                return rh.services.filterIsInstance<PreferenceCommunicatorStore>()
                    .first().dispatch(serviceName, type)
            }

        }
    }

    /**
     * With a null context nothing is assigned and the gate stays incomplete, so waiting callers
     * remain suspended.
     */
    override fun initialize(context: Context?) {
        if(context != null) {
            repoHolder = ServiceRepoHolder(listOf( PreferenceCommunicatorStore(context)))
            job.complete(Unit)
        }
    }

    override fun notifySender(sender: SyncSender) {
        scope.launch(Dispatchers.Default) {
            job.await()
            val rh = repoHolder
            rh.services.filterIsInstance<PreferenceCommunicatorStore>()
                .first().let { it.addSender(sender) }
        }
    }
}
