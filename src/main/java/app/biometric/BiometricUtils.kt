/*
 * Checks whether strong biometric authentication can be used, by comparing
 * BiometricManager.canAuthenticate results for BIOMETRIC_STRONG, and wraps Context.getString.
 */
package app.biometric

import android.content.Context
import androidx.biometric.BiometricManager

fun getString2(context: Context, id: Int): String = context.getString(id)

fun isStrongAuthAvailable(context: Context): Boolean {
  val biometricManager = BiometricManager.from(context)

  return biometricManager.canAuthenticate(
    BiometricManager.Authenticators.BIOMETRIC_STRONG
  ) == BiometricManager.BIOMETRIC_SUCCESS
}

fun hasNoBlockingIssue(context: Context): Boolean {
  val biometricManager = BiometricManager.from(context)

  val result = biometricManager.canAuthenticate(
    BiometricManager.Authenticators.BIOMETRIC_STRONG
  )
  // Unlike isStrongAuthAvailable, an unknown status also counts as usable, so only a definite
  // error code returns false.
  return result == BiometricManager.BIOMETRIC_SUCCESS || result == BiometricManager.BIOMETRIC_STATUS_UNKNOWN
}
