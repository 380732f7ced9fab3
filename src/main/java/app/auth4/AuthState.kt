/*
 * Models authentication as idle, in progress for one email, or completed.
 */
package app.auth4

sealed class AuthState {
    object Idle : AuthState()
    data class InProgress(val email: String) : AuthState()
    object Completed : AuthState()
}
