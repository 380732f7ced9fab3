package app.fingerprint

import androidx.fragment.app.FragmentActivity
import app.biometric.getString2
import app.resources.R
import kotlinx.coroutines.CoroutineScope

interface FingerprintLogin {
    fun authenticate(
        fragmentHost: FragmentActivity,
        title: String,
        confirmButtonName: String,
        callback: AuthCallback
    )

    fun authenticateWithCallback(
        fragmentHost: FragmentActivity,
        title: String,
        callback: PromptCallback
    )

    suspend fun verify(title: String): Any?

    companion object Factory {
        // The default config is built only when none is passed. It reads five strings from the
        // given activity's resources.
        fun create(
            context: FragmentActivity,
            scope: CoroutineScope,
            config: FingerprintConfig = FingerprintConfig(
                title = context.getString2(R.string.fingerprint_login),
                confirmTitle = context.getString2(R.string.confirm_fingerprint),
                sensorTitle = context.getString2(R.string.touch_sensor),
                cancelTitle = context.getString2(R.string.cancel),
                exceededTitle = context.getString2(R.string.attempt_exceeded)
            )
        ): FingerprintLogin {
            return FingerprintAuthManager(context, scope, config)
        }
    }
}
