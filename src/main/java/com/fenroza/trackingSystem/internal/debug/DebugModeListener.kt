/*
 * Watches volume key releases for the sequence down, down, up, up, and asks EventDebugger to open
 * the debug screen once that sequence is complete. Keys are only tracked while debug mode is
 * enabled and no debug session is running. The first key starts a two-second timer that clears any
 * partial input, so all four releases must fall within that window. Any other key or a wrong step
 * resets the chain.
 */
package com.fenroza.trackingSystem.internal.debug

import android.content.Context
import android.view.KeyEvent

import com.fenroza.trackingSystem.internal.di.DIContainer

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

private const val WAITING_TIME = 2000L

internal class DebugModeListener {
    enum class DebugEvent {
        VOLUME_UP,
        VOLUME_DOWN
    }

    var debugModeEnabled: Boolean = false

    /**
     * Resolved on first use by taking the first EventDebugger found in the DI container's store.
     */
    private val eventDebugger: EventDebugger by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventDebugger } as EventDebugger
    }

    private var currentEventChain: MutableList<DebugEvent> = mutableListOf()

    // Key sequence that opens the debug screen
    private val debugEventChain = listOf(
        DebugEvent.VOLUME_DOWN,
        DebugEvent.VOLUME_DOWN,
        DebugEvent.VOLUME_UP,
        DebugEvent.VOLUME_UP
    )
    private val executorService = Executors.newSingleThreadScheduledExecutor()
    private var waitingFuture: ScheduledFuture<*>? = null

    @Synchronized
    fun onKeyEvent(context: Context, event: KeyEvent) {
        if (debugModeEnabled && EventDebugger.currentDebugState == EventDebugger.DebugState.Stopped) {
            if (event.isDown()) {
                currentEventChain.add(DebugEvent.VOLUME_DOWN)
            } else if (event.isUp()) {
                currentEventChain.add(DebugEvent.VOLUME_UP)
            } else if (event.isNotVolume()) {
                drop()
                return
            }
            // Only the first recorded key schedules the timeout, so later keys do not extend the
            // window.
            if (currentEventChain.size == 1) {
                startWaiting()
            }
            // Each step is checked as a prefix of the expected chain. For example, down then up
            // fails at index 1 and resets the chain.
            for (i in currentEventChain.indices) {
                if (currentEventChain[i] != debugEventChain[i]) {
                    drop()
                    return
                }
            }
            // The chain is cleared before the debug screen is opened, so the next attempt starts
            // empty.
            if (currentEventChain.size == 4) {
                drop()
                eventDebugger.openDebugRequested(context)
            }
        }
    }

    private fun startWaiting() {
        waitingFuture = executorService.schedule(
            { synchronized(this@DebugModeListener) { currentEventChain.clear() } },
            WAITING_TIME,
            TimeUnit.MILLISECONDS
        )
    }

    private fun drop() {
        // Cancelling the pending timeout keeps an old timer from clearing a chain started later.
        waitingFuture?.cancel(true)
        currentEventChain.clear()
    }

    private fun KeyEvent.isUp(): Boolean {
        return keyCode == KeyEvent.KEYCODE_VOLUME_UP && action == KeyEvent.ACTION_UP
    }

    private fun KeyEvent.isDown(): Boolean {
        return keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && action == KeyEvent.ACTION_UP
    }

    private fun KeyEvent.isNotVolume(): Boolean {
        return keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN
    }
}
