package logging

import android.util.Log

/**
 * The chat's debug log. It is off until the engine's isLoggingEnabled turns it on; then each
 * message is built and written to logcat under its tag.
 */
class ChatLogger private constructor() {
    val logger = DebugLog()

    fun setEnabled(enabled: Boolean) {
        logger.isEnabled = enabled
    }

    class DebugLog {
        var isEnabled = false

        fun d(tag: String, message: () -> String) {
            if (isEnabled) Log.d(tag, message())
        }
    }

    companion object {
        val instance = ChatLogger()
    }
}
