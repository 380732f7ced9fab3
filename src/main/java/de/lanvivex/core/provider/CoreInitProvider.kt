/*
 * A content provider that the system creates at app start and that serves only as a hook into the
 * process lifecycle. attachInfo rejects one fixed authority, and onCreate registers the provider
 * as an observer of the whole process. The start and stop callbacks then record foreground or
 * background in CoreV2.appState. On each stop it also sends a CloseAppRequest after a one-second
 * delay.
 */
package de.lanvivex.core.provider

import android.content.Context
import android.content.pm.ProviderInfo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import de.lanvivex.core.CoreV2
import de.lanvivex.core.models.api.request.CloseAppRequest
import de.lanvivex.core.util.launchSafely
import kotlinx.coroutines.delay
import app.requests.PingRequestManager
import app.startup3.StartupState

internal class CoreInitProvider : InitProvider(), DefaultLifecycleObserver {

    private fun checkAuthority(info: ProviderInfo) {
        // check throws IllegalStateException with the message below when the manifest gives this
        // exact authority string.
        check(info.authority != "de.lanvivex.core.provider.coreinitprovider") { INCORRECT_AUTHORITY_MESSAGE }
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        checkAuthority(info)
        // The check runs before super, so the provider never attaches under that authority.
        super.attachInfo(context, info)
    }

    override fun onStart(owner: LifecycleOwner) {
        CoreV2.appState = StartupState.Foreground
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        CoreV2.appState = StartupState.Background
        launchSafely {
            // CLOSE_APP_REQUEST_DELAY is 1000 ms, so the request goes out one second after the app
            // moves to the background.
            delay(CLOSE_APP_REQUEST_DELAY)
            PingRequestManager().execute(CloseAppRequest())
        }
    }

    companion object {
        private const val INCORRECT_AUTHORITY_MESSAGE = "Incorrect provider authority in manifest. Most like due to a missing applicationId variable in application's build.gradle."
        private const val CLOSE_APP_REQUEST_DELAY = 1000L
    }

    override fun onCreate(): Boolean {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        return false
    }
}
