/*
 * Contract for converting a single RulesEntity into the RulesUI held by CountryUI.
 */
package de.lanvivex.domain.country.mapper

import de.lanvivex.core.models.entity.country.RulesEntity
import de.lanvivex.domain.country.data.RulesUI
import app.data.mapping.Mapper

interface RulesEntityMapper: Mapper {
    fun toRulesUI(item: RulesEntity): RulesUI
}
