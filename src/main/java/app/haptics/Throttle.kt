/*
 * Runs an action only when more than intervalMillis has passed since the last run. The first call
 * always runs, and skipped calls don't reset the timer.
 */
package app.haptics

internal class Throttle(private val intervalMillis: Long) {
    private var lastRunMillis = 0L

    fun runIfElapsed(action: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastRunMillis > intervalMillis) {
            action()
            lastRunMillis = now
        }
    }

}
