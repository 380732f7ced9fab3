package app.auth4

/**
 * Where the password page's biometric sign-in stands: none started (Idle), the stored password is
 * being read for [InProgress.email], or the last attempt ended (Completed).
 */
sealed class BiometricAuthorizationState {
    data object Idle : BiometricAuthorizationState()

    data class InProgress(val email: String) : BiometricAuthorizationState()

    data object Completed : BiometricAuthorizationState()
}
