package unnamed

import android.util.Log

/** Debug and info lines to logcat under the caller's tag. */
object Logger {
    fun d(tag: String, message: String) { Log.d(tag, message) }
    fun debug(tag: String, message: String) { Log.d(tag, message) }
    fun log(tag: String, message: String) { Log.d(tag, message) }
    fun info(tag: String, message: String) { Log.i(tag, message) }
}
