/*
 * Holds one project's settings as an immutable data record, and every property has a default, so a
 * no-argument call builds a blank project that already contains nested plate rules.
 */
package de.lanvivex.core.models.entity.project

import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.models.entity.currency.CurrencyEntity

/**
 * Callers must still null-check rules and rules.plates, because both types allow null even though
 * their defaults are non-null instances.
 */
data class ProjectEntity(
    val id: Int = 0,
    val parentId: Int = 0,
    val countryId: Int = 0,
    val projectId: Int = 0,
    val languageId: Int = 0,
    val fax: String = "",
    val alias: String = "",
    val phone: String = "",
    val phoneInternational: String = "",
    val email: String = "",
    val currency: CurrencyEntity = CurrencyEntity(),
    val country: CountryEntity = CountryEntity.empty(),
    val vat: Double = 0.0,
    val name: String = "",
    val skin: String = "",
    val returnLink: String = "",
    val supportAlias: String = "",
    val rules: Rules? = Rules()
) {

    data class Rules(
        val plates: Plates? = Plates()
    ) {

        /**
         * The regexp field holds the pattern as plain text, so matching against it needs a
         * compiled Regex.
         */
        data class Plates(
            val iso: String = "",
            val sign: String = "",
            val color: String = "",
            val bgColor: String = "",
            val borderColor: String = "",
            val flag: String = "",
            val example: String = "",
            val hint: String = "",
            val regexp: String = "",
            val hasRegInfo: Boolean = false
        )
    }
}
