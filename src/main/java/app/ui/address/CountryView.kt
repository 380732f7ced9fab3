/*
 * Country data with phone code and optional postal-code regex, mask and hint.
 */
package app.ui.address

data class CountryView(
    val id: Int,
    val name: String,
    val code: String,
    val phoneCode: String,
    val top: Boolean,
    val postal_code_regex: String? = null,
    val postal_code_mask: String? = null,
    val postal_code_hint: String? = null
)
