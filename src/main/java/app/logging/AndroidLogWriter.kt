/*
 * Sends log lines to the Android log through LogInstrumentation, with Assert going to Log.wtf
 * instead. If the platform call throws an Exception, it falls back to a ConsoleLogWriter built
 * from the same formatter.
 */
package app.logging

import android.util.Log
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AndroidLogWriter(private val messageFormatter: MessageFormatter) : LogWriter() {

    private val consoleWriter: ConsoleLogWriter = ConsoleLogWriter(messageFormatter)

    override fun write(severity: LogLevel, message: String, tag: String, throwable: Throwable?) {
        // Severity and tag are passed as null, so format returns the sanitized message unchanged;
        // the level and tag reach the log as the platform call's own arguments instead.
        val msg = messageFormatter.format(null, null, MessageSanitizer.sanitize(message))
        // The fallback gets the raw message because ConsoleLogWriter sanitizes and formats it
        // itself, adding severity and tag.
        try {
            if (throwable == null) {
                when (severity) {
                    LogLevel.Verbose -> LogInstrumentation.v(tag, msg)
                    LogLevel.Debug -> LogInstrumentation.d(tag, msg)
                    LogLevel.Info -> LogInstrumentation.i(tag, msg)
                    LogLevel.Warn -> LogInstrumentation.w(tag, msg)
                    LogLevel.Error -> LogInstrumentation.e(tag, msg)
                    LogLevel.Assert -> Log.wtf(tag, msg)
                }
            } else {
                when (severity) {
                    LogLevel.Verbose -> LogInstrumentation.v(tag, msg, throwable)
                    LogLevel.Debug -> LogInstrumentation.d(tag, msg, throwable)
                    LogLevel.Info -> LogInstrumentation.i(tag, msg, throwable)
                    LogLevel.Warn -> LogInstrumentation.w(tag, msg, throwable)
                    LogLevel.Error -> LogInstrumentation.e(tag, msg, throwable)
                    LogLevel.Assert -> Log.wtf(tag, msg, throwable)
                }
            }
        } catch (e: Exception) {
            // Fall back to console output if platform logging fails
            consoleWriter.write(severity, message, tag, throwable)
        }
    }
}
