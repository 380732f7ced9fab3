/*
 * Forwards Android lifecycle events from a LifecycleOwner to a ParentOwner. Each of the six
 * callbacks runs the default implementation, logs the event name at error level under a fixed tag,
 * and then calls the method of the same name on the receiver.
 */
package io

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.util.Log

class LifecycleEventsObserver(lifecycleEventsReceiverFactory: () -> ParentOwner) :
    DefaultLifecycleObserver {

    /**
     * The factory runs on the first event rather than at construction, so the receiver need not
     * exist when the observer is registered. With the default synchronized lazy, the factory is
     * called only once if it succeeds.
     */
    val receiver: ParentOwner by lazy(lifecycleEventsReceiverFactory)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.e("LifecycleEventsObserver", "onCreate")
        receiver.onCreate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.e("LifecycleEventsObserver", "onDestroy")
        receiver.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.e("LifecycleEventsObserver", "onPause")
        receiver.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e("LifecycleEventsObserver", "onResume")
        receiver.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Log.e("LifecycleEventsObserver", "onStart")
        receiver.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("LifecycleEventsObserver", "onStop")
        receiver.onStop()
    }
}
