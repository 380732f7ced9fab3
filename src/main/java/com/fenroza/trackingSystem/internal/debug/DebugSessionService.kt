/*
 * Started-only service that handles one command per start: the stop action ends the debug session
 * through the EventDebugger found in the DI store, and the service then stops itself.
 */
package com.fenroza.trackingSystem.internal.debug

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "DebugService"

internal class DebugSessionService : Service() {
    private val eventDebugger : EventDebugger by lazy {
        (DIContainer.instance.store?.find {
            it is EventDebugger
        } as EventDebugger)
    }
    /**
     * Binding is not supported; callers only start it with an intent.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let { action ->
            when (action) {
                "stop_debug_action" -> eventDebugger.stop()
                else -> {
                    TSLogger.logE(TAG, "Unknown action -> $action")
                }
            }
        }

        // Runs after every command, including null intents and unknown actions. START_NOT_STICKY
        // keeps the system from recreating the service after it is killed.
        stopSelf()
        return START_NOT_STICKY
    }
}
