package logging

import android.util.Log

/**
 * The app's tagged log lines (preference reads/writes, navigation traces).
 */
object AppLogger {

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
