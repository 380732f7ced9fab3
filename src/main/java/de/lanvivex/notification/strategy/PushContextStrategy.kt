package de.lanvivex.notification.strategy

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.Api26PushStrategy
import unnamed.Api33PushStrategy
import unnamed.LegacyPushStrategy
import unnamed.PushStrategy

/**
 * The permission strategy is chosen when the fragment reaches onCreate. Calling start() before
 * that throws, because the strategy is still uninitialized.
 */
open class PushContextStrategy(
    private val fragment: Fragment?,
    private val permissionGranted: (Boolean) -> Unit
) {

    /**
     * Created in [FragmentObserver.onCreate]; can also be set directly.
     */
    lateinit var strategy: PushStrategy

    init {
        fragment?.lifecycle?.addObserver(FragmentObserver())
    }

    fun start() {
        strategy.requestPermission()
    }

    /**
     * Throws when no fragment was given. SDK 33 and up, SDK 26 to 32, and SDK 25 or lower each get
     * their own strategy.
     */
    open fun createStrategy() {
        strategy = when {
            fragment == null -> throw IllegalStateException("Fragment cannot be null")
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Api33PushStrategy(fragment, permissionGranted)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 -> Api26PushStrategy(fragment, permissionGranted)
            else -> LegacyPushStrategy(fragment, permissionGranted)
        }
    }

    private inner class FragmentObserver : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            createStrategy()
        }
    }
}
