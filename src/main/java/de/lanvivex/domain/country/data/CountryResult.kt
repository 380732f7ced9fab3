package de.lanvivex.domain.country.data

import unnamed.BaseResult

/**
 * Nothing here requires defaultCountry to be one of the entries in data.
 */
data class CountryResult(
    val data: List<CountryUI>,
    val defaultCountry: CountryUI
) : BaseResult()
