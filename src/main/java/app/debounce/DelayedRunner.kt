/*
 * Debounces a task: each runDelayed first cancels the pending task through cancelPending, then
 * posts the new one to a Handler bound to the looper of the thread that created the runner. On
 * ON_STOP the pending task is cancelled.
 */
package app.debounce

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class DelayedRunner : LifecycleObserver {

    var owner: LifecycleOwner? = null

    private var pendingTask: Runnable? = null

    private var handler: Handler? = Handler()


    fun runDelayed(task: Runnable, delayMillis: Int) {
        cancelPending()

        pendingTask = task

        handler?.postDelayed(task, delayMillis.toLong())
    }

    fun cancelPending() {
        pendingTask?.let { handler?.removeCallbacks(it) }

        owner?.lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        cancelPending()

        // After this, later runDelayed calls post nothing.
        handler = null
    }
}
