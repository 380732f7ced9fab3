/*
 * Immutable project record holding contact, currency, department and VAT values; every field
 * except the nullable isMain must be supplied.
 */
package app.dto

data class ProjectDTO(
    val countryId: Int,
    val projectId: Int,
    val name: String,
    val parentId: Int,
    val languageId: Int,
    val fax: String,
    val alias: String,
    val phone: String,
    val phoneInternational: String,
    val email: String,
    val currencyId: Int,
    val departmentId: Int,
    val vat: Double,
    val skin: String,
    val returnLink: String,
    val isMain: Boolean? = false
)
