/*
 * Lets an implementer save a service value under its own key. dispatch ignores null, then waits on
 * SyncManager's gate in an IO coroutine and writes the value and its type into the first
 * PreferenceCommunicatorStore.
 */
package app.sync

import app.dispatch.PreferenceCommunicatorStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

interface SyncSender {
    fun dispatch(service: Any?, type: KClass<*>) {
        if (service == null)
            return

        SyncManager.scope.launch(Dispatchers.IO) {
            SyncManager.job.await()
            val rh = SyncManager.repoHolder
            rh.services.filterIsInstance<PreferenceCommunicatorStore>()
                .first().apply {
                    putValue(getKey(), service, type)
                }
        }
    }

    fun getKey(): String
}
