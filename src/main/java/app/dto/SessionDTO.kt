/*
 * Session record for a user; hash is a var, so it can be reassigned.
 */
package app.dto

data class SessionDTO(
    val id: Long,
    val userId: Long,
    var hash: String
)
