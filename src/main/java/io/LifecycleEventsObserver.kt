package io

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class LifecycleEventsObserver(lifecycleEventsReceiverFactory: () -> ParentOwner) :
    DefaultLifecycleObserver {

    /**
     * The receiver is created on the first lifecycle callback, not when the observer is built.
     */
    val receiver: ParentOwner by lazy(lifecycleEventsReceiverFactory)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each callback logs at error level and then forwards the event to the receiver.
        LogInstrumentation.e("LifecycleEventsObserver", "onCreate")
        receiver.onCreate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogInstrumentation.e("LifecycleEventsObserver", "onDestroy")
        receiver.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        LogInstrumentation.e("LifecycleEventsObserver", "onPause")
        receiver.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        LogInstrumentation.e("LifecycleEventsObserver", "onResume")
        receiver.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogInstrumentation.e("LifecycleEventsObserver", "onStart")
        receiver.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LogInstrumentation.e("LifecycleEventsObserver", "onStop")
        receiver.onStop()
    }
}
