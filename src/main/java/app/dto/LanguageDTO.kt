/*
 * Immutable language entry where every field except selected must be supplied.
 */
package app.dto

data class LanguageDTO(
    val id: Int,
    val selected: Boolean = false,
    val code: String,
    val name: String,
    val iso2: String
)
