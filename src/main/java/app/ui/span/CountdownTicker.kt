package app.ui.span

import java.util.Timer
import java.util.TimerTask

/**
 * Calls onTick once a second on a timer thread from start until stop; stop also calls onFinish.
 * A second start while running does nothing.
 */
abstract class CountdownTicker {

    private var timer: Timer? = null

    abstract fun onTick()

    abstract fun onFinish()

    @Synchronized
    fun start() {
        if (timer != null) return
        timer = Timer(true).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() = onTick()
            }, 0L, 1000L)
        }
    }

    @Synchronized
    fun stop() {
        val running = timer ?: return
        timer = null
        running.cancel()
        onFinish()
    }
}
