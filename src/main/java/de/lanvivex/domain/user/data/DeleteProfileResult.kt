/*
 * Deletion outcome: Success requires a message; Error may lack title and message.
 */
package de.lanvivex.domain.user.data

sealed class DeleteProfileResult(private val msg: String?) {
    data class Success(val msg: String) : DeleteProfileResult(msg)
    data class Error(val title: String?, val msg: String?) : DeleteProfileResult(msg)
}
