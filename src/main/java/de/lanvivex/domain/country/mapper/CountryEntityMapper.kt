/*
 * Contract for turning CountryEntity records into CountryUI, either one at a time or a whole
 * collection returned as a list.
 */
package de.lanvivex.domain.country.mapper

import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.domain.country.data.CountryUI
import app.data.mapping.Mapper

interface CountryEntityMapper: Mapper {
    fun mapCountries(collection: Collection<CountryEntity>): List<CountryUI>
    fun toCountryUI(item: CountryEntity): CountryUI
}
