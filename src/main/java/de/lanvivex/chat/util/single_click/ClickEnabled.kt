/*
 * Click debouncer: get returns false within 300 ms of the last accepted call, with the time shared
 * by every instance.
 */
package de.lanvivex.chat.util.single_click

import android.os.SystemClock

class ClickEnabled {
    companion object {
        protected var mLastClickTime: Long = 0
    }

    fun get(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 300)
            return false

        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }
}
