/*
 * Data class pairing an id and a user id with an account flag.
 */
package app.dto

data class ClubActiveDTO(val id: Int = 0,
                         val userId: kotlin.Long = -1,
                         val hasAccount: Boolean = false)
