/*
 * Declares the conversion of one ConfigsEntity.PlatesRuleEntity into a PlateRules value, a single
 * rule per call.
 */
package de.lanvivex.domain.screenconfig.mapper

import de.lanvivex.core.models.api.response.system.ConfigsEntity
import de.lanvivex.domain.screenconfig.data.PlateRules
import app.data.mapping.Mapper

interface PlateRulesMapper : Mapper {

    fun mapPlateRule(plateRules: ConfigsEntity.PlatesRuleEntity): PlateRules
}
