/*
 * Sends log calls to Android logcat, appending any error's stack trace to the message. Tags are
 * trimmed to the length that platforms before API 26 accept. Long messages are split into numbered
 * chunks so none is cut off by logcat's per-entry limit.
 */
package app.util

import android.os.Build
import android.util.Log
import dispatch.LogLevel
import dispatch.Logger2

class LogcatLogger : Logger2 {

    private var level = LogLevel.NONE

    override fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
        val tagMaxLength = 23
        val tagDice = 2
        // Each chunk is at most 2048 characters, half of 4096.
        val messageMaxLength = 4096 / tagDice
        // Tags are limited to 23 characters before API 26
        val validTag = if (tag.length > tagMaxLength && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag.substring(0, tagMaxLength)
        } else {
            tag
        }

        val tagMessage = formatMessage(message, error)

        // A message shorter than one chunk goes out in a single call with the plain tag.
        if (tagMessage.length < messageMaxLength) {
            printLog(level.priority(), validTag, tagMessage)
            return
        }

        // Long messages are logged in chunks, each tagged with its index
        val chunkCount = (tagMessage.length - 1) / messageMaxLength
        for (position in 0..chunkCount) {
            val message = if (position != chunkCount) {
                tagMessage.substring(position * messageMaxLength, (position + 1) * messageMaxLength)
            } else {
                tagMessage.substring(position * messageMaxLength)
            }
            printLog(level.priority(), "$validTag-$position", message)
        }
    }

    override fun isLoggable(level: LogLevel): Boolean {
        // Levels at or above the stored minimum pass; that minimum starts at NONE.
        return level.priority() >= this.level.priority()
    }

    fun formatMessage(message: String, error: Throwable?): String {
        return error?.let {
            // The stack trace follows a colon, so it counts toward the length used for chunking.
            message + ": " + Log.getStackTraceString(error)
        } ?: message
    }

    fun printLog(priority: Int, tag: String, message: String) {
        // The NONE priority means no output at all.
        if (priority == LogLevel.NONE.priority()) {
            return
        }

        // ASSERT goes through Log.wtf instead of println.
        if (priority == Log.ASSERT) {
            Log.wtf(tag, message)
            return
        }

        Log.println(priority, tag, message)
    }

    companion object
}
