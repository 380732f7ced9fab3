package extensions

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring further clicks that come within [intervalMs] of the last one run. */
fun View.clicksWithDebounce(intervalMs: Long = 500L, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            action()
        }
    }
}
