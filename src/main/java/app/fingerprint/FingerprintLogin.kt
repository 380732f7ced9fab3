/*
 * Declares fingerprint login with an encrypt-callback authentication, a decrypt-callback
 * authentication and a suspending verify, plus a factory that builds the FingerprintAuthManager
 * implementation.
 */
package app.fingerprint

import androidx.fragment.app.FragmentActivity
import app.biometric.getString2
import app.resources.R
import kotlinx.coroutines.CoroutineScope

interface FingerprintLogin {
    fun authenticate(
        context: FragmentActivity,
        email: String,
        password: String,
        listener: EncryptCallback
    )

    fun authenticateWithCallback(
        context: FragmentActivity,
        email: String,
        listener: DecryptCallback
    )

    suspend fun verify(userName: String)

    companion object Factory {
        // The default config reads all five dialog titles from string resources through the given
        // activity, so callers pass a config only to override those texts.
        fun create(
            context: FragmentActivity,
            scope: CoroutineScope,
            config: FingerprintConfig = FingerprintConfig(
                title = getString2(context, R.string.fingerprint_login),
                confirmTitle = getString2(context, R.string.confirm_fingerprint),
                sensorTitle = getString2(context, R.string.touch_sensor),
                cancelTitle = getString2(context, R.string.cancel),
                exceededTitle = getString2(context, R.string.attempt_exceeded)
            )
        ): FingerprintLogin {
            return FingerprintAuthManager(context, scope, config)
        }
    }
}
