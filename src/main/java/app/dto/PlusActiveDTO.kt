/*
 * Immutable plan record in which only planName is required and userId defaults to -1.
 */
package app.dto

data class PlusActiveDTO(
    val id: Int = 0,
    val planName: String,
    val userId: Long = -1,
    val isCanceled: Boolean = false
)
