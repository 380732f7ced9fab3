/*
 * Keeps the client id in memory and persists it through PersistentStorage's unique repository
 * under CLIENT_ID. Reads fall back to storage only while the in-memory value is null; writes
 * update memory at once and save in the background on TrackerScope with the IO dispatcher.
 */
package com.fenroza.trackingSystem.internal.utils.clientId

import android.content.Context
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import kotlinx.coroutines.Dispatchers

const val CLIENT_ID = "client_id"

internal class ClientUtils {
    private var clientId: String? = null

    // First Context registered in the DI store
    private val context: Context by lazy { DIContainer.instance.store?.firstOrNull { it is Context } as Context }

    fun setClientId(id: String) {
        clientId = id
        updateClientId(id)
    }

    fun resetClientId() {
        // Set to "" rather than null, so getClientId does not reload the stored value afterwards;
        // "" is also what gets saved.
        clientId = ""
        updateClientId()
    }

    internal suspend fun getClientId(): String? {
        if (clientId == null) {
            // Failures are handled by ExceptionCollector and leave clientId null, so the next call
            // tries storage again.
            ExceptionCollector.catchingSuspend {
                val repository = PersistentStorage.get(context).uniqueRepository
                val valueRepository = repository.get(CLIENT_ID)?.value
                // Rechecked after the suspending read so an id set during the read is not
                // overwritten by the stored one.
                if (clientId == null) clientId = valueRepository
            }
        }
        return clientId
    }

    /**
     * Fire-and-forget: the caller returns before the write finishes.
     */
    private fun updateClientId(clientId: String = "") = TrackerScope.launch(
        "Save clientId",
        Dispatchers.IO
    ) {
        ExceptionCollector.catchingSuspend {
            val repository = PersistentStorage.get(context).uniqueRepository
            repository.save((CLIENT_ID to clientId).toUniqueEntity())
        }
    }
}
