/*
 * Base lifecycle observer tied to one fragment that logs its create, start, resume and destroy
 * callbacks and gives access to the fragment's context. On destroy it removes itself from the
 * fragment's lifecycle, so it gets no more callbacks from it.
 */
package ui.window

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger2

abstract class InternalWindowObserver(internalFragment: Fragment) : DefaultLifecycleObserver {
    val fragment: Fragment = internalFragment
    /**
     * Calls requireContext on every read, so it throws whenever the fragment is not attached.
     */
    val context: Context
        get() = fragment.requireContext()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logger2.log(this, "InternalWindowObserver_onCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Logger2.log(this, "InternalWindowObserver_onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger2.log(this, "InternalWindowObserver_onResume")
    }

    /**
     * Pause and stop only forward to the default implementations and log nothing.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        fragment.lifecycle.removeObserver(this)
        Logger2.log(this, "InternalWindowObserver_onDestroy")
    }
}
