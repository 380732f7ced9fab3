package com.fenroza.trackingSystem.internal.utils

import java.lang.ref.WeakReference

// Passes an event on only if it differs from the previous one
internal class DuplicationFilter<T> {
    private var last: WeakReference<T?>? = null

    fun checkDuplication(o: T?, onPass: () -> Unit) {
        // Compared with equals; once the previous object is collected it reads as null, so an
        // equal repeat passes again.
        if (o == last?.get()) {
            TSLogger.log(TAG, "Filtered out duplicated event -> $o")
        } else {
            last = WeakReference(o)
            onPass()
        }
    }

    companion object {
        private const val TAG = "DuplicationFilter"
        const val DEFAULT_EVENT_INTERVAL = 50L
    }
}
