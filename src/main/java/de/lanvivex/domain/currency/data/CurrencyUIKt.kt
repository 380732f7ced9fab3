/*
 * Converts a UI currency back to its entity by copying each field, with isLeftSide going into
 * leftSide.
 */
package de.lanvivex.domain.currency.data

import de.lanvivex.core.models.entity.currency.CurrencyEntity

public fun CurrencyUI.reversMapTo(): CurrencyEntity = CurrencyEntity(
    id = id,
    iso = iso,
    sign = sign,
    leftSide = isLeftSide
)
