package de.lanvivex.domain.profile.deposit.mapper

import app.data.mapping.Mapper

interface DepositItemMapper : Mapper {
    /**
     * Takes and returns untyped lists, so callers must cast the elements themselves.
     */
    fun mapItems(items: List<Any>): List<Any>
}
