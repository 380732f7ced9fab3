@file:JvmName("CountryUIKt")

package de.lanvivex.domain.country.data

import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.models.entity.country.RulesEntity

/**
 * Returns a mutable ArrayList in input order.
 */
fun Collection<CountryEntity>.mapTo(): ArrayList<CountryUI> {
    return map { it.mapTo() }.toCollection(ArrayList())
}

fun CountryEntity.mapTo(): CountryUI {
    return CountryUI(
        id,
        code,
        name,
        phoneCode,
        RulesUI(rules.postalCode.mask, rules.postalCode.regex)
    )
}

/**
 * toInt throws on a non-numeric phoneCode and drops leading zeros ("049" gives 49). A null regex
 * becomes empty.
 */
fun CountryUI.mapTo(): CountryEntity {
    return CountryEntity(
        id,
        code,
        name,
        phoneCode.toInt(),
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
