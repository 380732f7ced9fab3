/*
 * Declares a contract that maps deposit API items to UI items.
 */
package de.lanvivex.domain.profile.deposit.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.deposit.DepositItem
import de.lanvivex.domain.profile.deposit.data.DepositItemUI

/**
 * Keeps generated JVM signatures free of wildcard types.
 */
@JvmSuppressWildcards
interface DepositItemMapper : Mapper {
    fun mapItems(items: List<DepositItem>): List<DepositItemUI>
}
