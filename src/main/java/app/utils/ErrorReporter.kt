package app.utils

import android.util.Log

/** Reports list events worth a look to the log. */
class ErrorReporter {
    fun report(message: String) {
        Log.w("ErrorReporter", message)
    }
}
