/*
 * Keeps one session id per instance, cached in memory. getSessionId reads it from persistent
 * storage until a value is known, while makeSessionId sets a fresh UUID at once and saves it in
 * the background.
 */
package com.fenroza.trackingSystem.internal.utils

import android.content.Context
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import kotlinx.coroutines.Dispatchers
import java.util.UUID

internal class SessionMaker {
    /**
     * Resolved on first storage access, so the DI store must hold a Context by then.
     */
    private val context: Context by lazy { DIContainer.instance.store?.firstOrNull { it is Context } as Context }
    private var sessionId: String? = null

    internal suspend fun getSessionId(): String? {
        // While the id stays null, each call reads storage again.
        if(sessionId != null) return sessionId
        ExceptionCollector.catchingSuspend {
            val storedId = PersistentStorage.get(context).sessionRepository.getSessionId()
            // A session id made meanwhile by makeSessionId wins over the stored one
            if (sessionId == null) {
                sessionId = storedId
            }
        }

        return sessionId
    }

    internal fun makeSessionId() {
        sessionId = UUID.randomUUID().toString()
        TrackerScope.launch("set session", Dispatchers.IO) {
            ExceptionCollector.catchingSuspend {
                // Reads the field when the job runs, so an id made by a later makeSessionId call
                // may be the one saved.
                PersistentStorage.get(context).sessionRepository.setSessionId(sessionId!!)
            }
        }
    }
}
