/*
 * Company address record carrying postal code and VAT format rules, every field defaulted.
 */
package app.dto

class CompanyAddress(
    val id: Long = 0,
    val countryId: Int = 0,
    val postalCode: PostalCode = PostalCode(),
    val companyVat: CompanyVat = CompanyVat()
) {
    /**
     * Default regex accepts any text lacking '='.
     */
    data class PostalCode(val regex: String = "[^=]*", val mask: String = "*", val hint: String = "")
    data class CompanyVat(val mask: String = "*", val hint: String = "")
}
