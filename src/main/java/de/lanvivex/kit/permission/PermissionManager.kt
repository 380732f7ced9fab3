/*
 * Filters the requested permissions down to the ungranted ones. Then it either answers at once or
 * registers a one-time launcher under a fresh key in the activity's result registry and launches
 * it. The launcher unregisters itself when its result arrives.
 */
package de.lanvivex.kit.permission

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger
import permission.PermissionCallbacks

/**
 * Asks for runtime permissions from any context of a ComponentActivity: what is already granted
 * goes straight to [PermissionCallbacks.onAllowed]; the rest is asked through the activity's result
 * registry, and the answer goes to onAllowed or showDenied.
 */
object PermissionManager {
    /**
     * Gives each registration its own key, such as permission_manager_0 and then
     * permission_manager_1, so overlapping requests never share a registry entry.
     */
    private val nextKey = AtomicInteger()

    fun requestPermissions(context: Context, permissions: Array<String>, callback: PermissionCallbacks) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onAllowed()
            return
        }
        val activity = context.findActivity()
        // With no ComponentActivity in the wrapper chain nothing can be asked, so every missing
        // permission is reported as denied.
        if (activity == null) {
            callback.showDenied(context, ArrayList(missing))
            return
        }
        // Declared before register so that the result callback can unregister the launcher it
        // belongs to.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_manager_" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission absent from the result map counts as denied.
            val denied = missing.filter { result[it] != true }
            if (denied.isEmpty()) callback.onAllowed() else callback.showDenied(context, ArrayList(denied))
        }
        launcher.launch(missing.toTypedArray())
    }

    private tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
