/*
 * Keeps FLAG_SECURE on the host activity's window from the attached fragment's create event until
 * its destroy event.
 */
package ui.helpers

import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentWindowSecurer : DefaultLifecycleObserver {

    private var fragment: Fragment? = null
    private var activity: Activity? = null

    fun attachFragment(fragment: Fragment) {
        this.fragment = fragment
        // The activity is read only here, so the fragment must already be attached; otherwise it
        // stays null and no flag is set.
        this.activity = this.fragment?.activity
        // An observer added late is brought up to the current state, so onCreate still runs.
        this.fragment?.lifecycle?.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
