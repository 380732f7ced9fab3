/*
 * Converts between CountryEntity and CountryUI in both directions, and maps a collection of
 * entities into a fresh ArrayList of UI values.
 */
@file:JvmName("CountryUIKt")

package de.lanvivex.domain.country.data

import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.models.entity.country.RulesEntity

fun Collection<CountryEntity>.mapTo(): ArrayList<CountryUI> {
    return map { it.mapTo() }.toCollection(ArrayList())
}

fun CountryEntity.mapTo(): CountryUI {
    // The entity's nested postal code rules supply the mask first and the regex second.
    return CountryUI(
        id,
        code,
        name,
        phoneCode,
        RulesUI(rules.postalCode.mask, rules.postalCode.regex)
    )
}

/**
 * A null regex becomes empty.
 */
fun CountryUI.mapTo(): CountryEntity {
    // The rules entity reuses the country id and takes the regex before the mask; the final
    // argument is always false, so that entity flag is not kept through a round trip.
    return CountryEntity(
        id,
        code,
        name,
        phoneCode,
        RulesEntity(
            id,
            RulesEntity.PostalCodeEntity(
                this.rules.regexPostal ?: "",
                this.rules.maskPostal
            )
        ),
        false
    )
}
