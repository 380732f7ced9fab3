/*
 * Logs through the instrumented Android log, dropping info and level messages while isMuted is
 * set. Each LoggerLevel maps to the matching log call.
 */
package app.log

import com.newrelic.agent.android.instrumentation.LogInstrumentation

// Nothing is logged while muted; muted by default
class ConditionalLogger(val isMuted: Boolean = true) : Logger2 {
    override fun logInfo(tag: String, message: String) {
        if (isMuted) return
        LogInstrumentation.i(tag, message)
    }

    /**
     * isMuted is not checked here, so stack traces print even when muted.
     */
    override fun logException(exception: Exception) {
        exception.printStackTrace()
    }

    override fun logAtLevel(tag: String, message: String, level: Logger2.LoggerLevel) {
        if (isMuted) return
        when (level) {
            Logger2.LoggerLevel.VERBOSE -> LogInstrumentation.v(tag, message)
            Logger2.LoggerLevel.DEBUG -> LogInstrumentation.d(tag, message)
            Logger2.LoggerLevel.INFO -> LogInstrumentation.i(tag, message)
            Logger2.LoggerLevel.WARN -> LogInstrumentation.w(tag, message)
            Logger2.LoggerLevel.ERROR -> LogInstrumentation.e(tag, message)
            // There is no separate assert call, so ASSERT is written at error level.
            Logger2.LoggerLevel.ASSERT -> LogInstrumentation.e(tag, message)
        }
    }
}
