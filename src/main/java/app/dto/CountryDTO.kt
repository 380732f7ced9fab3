/*
 * Data class for a country: id, name, code, phone code and top flag.
 */
package app.dto

data class CountryDTO(
    val id: Int,
    val name: String,
    val code: String,
    val phoneCode: String,
    val top: Boolean
)
