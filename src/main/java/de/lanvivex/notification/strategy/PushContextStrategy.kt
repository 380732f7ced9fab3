/*
 * Picks a notification-permission requester for the running Android version and runs it on demand,
 * reporting the outcome through permissionGranted. The requester is built when the fragment's
 * lifecycle reaches ON_CREATE, so start must come after that point. With a null fragment no
 * observer is registered, and strategy stays unset unless assigned directly.
 */
package de.lanvivex.notification.strategy

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import permission2.LegacyNotificationSettingsRequester
import permission2.NotificationSettingsRequester
import permission2.PermissionRequester
import permission2.PostNotificationPermissionRequester

open class PushContextStrategy(
    private val fragment: Fragment?,
    private val permissionGranted: (Boolean) -> Unit
) {

    /**
     * Created in [FragmentObserver.onCreate]; can also be set directly.
     */
    lateinit var strategy: PermissionRequester

    init {
        fragment?.lifecycle?.addObserver(FragmentObserver())
    }

    fun start() {
        strategy.request()
    }

    open fun createStrategy() {
        // Example: on API 30 the first version check fails (30 < 33) and the second passes (30 >
        // 25), giving NotificationSettingsRequester.
        strategy = when {
            fragment == null -> throw IllegalStateException("Fragment cannot be null")
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> PostNotificationPermissionRequester(fragment, permissionGranted)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 -> NotificationSettingsRequester(fragment, permissionGranted)
            else -> LegacyNotificationSettingsRequester(fragment, permissionGranted)
        }
    }

    private inner class FragmentObserver : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            createStrategy()
        }
    }
}
