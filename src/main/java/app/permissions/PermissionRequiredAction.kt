/*
 * Wraps a runtime permission request for Compose. rememberPermissionRequired keeps one action per
 * composition, registers an activity-result launcher for RequestPermission, and routes the boolean
 * result to onGranted or onDenied. The launcher is stored on the action while a DisposableEffect
 * is active and cleared when it is disposed, so launch only starts a request between those two
 * points and does nothing otherwise.
 */
package app.permissions

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember

/**
 * A utility class for handling permission requests based on the compose APIs.
 */
class PermissionRequiredAction private constructor(
    private val permission: String,
) {

    /**
     * Null before the effect has run and after it is disposed; launch is a no-op at those times.
     */
    private var launcher: ManagedActivityResultLauncher<String, Boolean>? = null

    fun launch() {
        launcher?.launch(permission)
    }

    companion object {
        private fun PermissionRequiredAction.setLauncher(
            launcher: ManagedActivityResultLauncher<String, Boolean>?,
        ) {
            this.launcher = launcher
        }

        private fun noOpGrant() {}
        private fun noOpDeny() {}

        fun select(
            ifTrue: () -> Unit,
            ifFalse: () -> Unit,
            it: Boolean,
        ) {
            // Runs exactly one of the two callbacks, chosen by the result flag.
            if (it) ifTrue() else ifFalse()
        }

        private fun observeLauncher(
            permissionAction: PermissionRequiredAction,
            launcher: ManagedActivityResultLauncher<String, Boolean>,
            dp: DisposableEffectScope,
        ): DisposableEffectResult {
            permissionAction.setLauncher(launcher)
            return PermissionLauncherDisposable(permissionAction)
        }

        /**
         * Remembers an action requesting [permission].
         * Once a request made by [launch] returns, [onGranted] runs if the permission
         * is granted and [onDenied] otherwise.
         */
        @Composable
        fun rememberPermissionRequired(
            permission: String,
            onDenied: () -> Unit = { noOpDeny() },
            onGranted: () -> Unit = { noOpGrant() },
        ): PermissionRequiredAction =
            androidx.compose.runtime.remember {
                PermissionRequiredAction(permission = permission)
            }.apply {
                // The onResult lambda is remembered with both callbacks as keys, so passing a new
                // pair of callbacks builds a new lambda, while unchanged callbacks reuse the
                // existing one.
                val launcher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.RequestPermission(),
                    onResult = remember(onGranted, onDenied) {
                        { permissionGranted: Boolean ->
                            select(
                                ifFalse = onDenied,
                                ifTrue = onGranted,
                                it = permissionGranted,
                            )
                        }
                    }
                )
                // Keyed on Unit, the effect runs once while the composable stays in composition
                // and stores the launcher on the action. Its dispose result clears the launcher
                // when the composable leaves.
                DisposableEffect(Unit) {
                    observeLauncher(this@apply, launcher, this)
                }
            }

        private class PermissionLauncherDisposable(
            private val permissionAction: PermissionRequiredAction,
        ) : DisposableEffectResult {
            override fun dispose() {
                permissionAction.setLauncher(null)
            }
        }
    }
}
