/*
 * Observes the activity's lifecycle owner, found through LifecycleOwnerLookup. On that owner's
 * create event it adds the lazily built LatestSplashScreenStrategy as a second observer, and
 * removes it on destroy. If the lookup finds no owner, nothing is registered.
 */
package de.lanvivex.gmbh.ui.screenstrategy

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.KeepScreenAlive
import unnamed.LifecycleOwnerLookup

class SplashScreenStrategy(
    private val activity: Activity,
) : DefaultLifecycleObserver {

    /**
     * First read in onCreate, so installSplashScreen runs only when the owner reaches the created
     * state.
     */
    private val latestStrategy: KeepScreenAlive by lazy {
        LatestSplashScreenStrategy(activity)
    }

    init {
        val owner = LifecycleOwnerLookup.find(activity)
        owner?.lifecycle?.addObserver(this@SplashScreenStrategy)
    }

    override fun onCreate(owner: LifecycleOwner) {
        registerLatestStrategy()
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unregisterLatestStrategy()
    }

    private fun registerLatestStrategy() {
        val owner = LifecycleOwnerLookup.find(activity)
        owner?.lifecycle?.addObserver(latestStrategy)
    }

    private fun unregisterLatestStrategy() {
        val owner = LifecycleOwnerLookup.find(activity)
        owner?.lifecycle?.removeObserver(latestStrategy)
    }
}
