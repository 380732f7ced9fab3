/*
 * One event row: user id, creation time, kind string and optional text.
 */
package app.db

data class DbEvent(
    val userId: Long,
    val createdAt: Long,
    val eventType: String,
    val text: String?,
)
