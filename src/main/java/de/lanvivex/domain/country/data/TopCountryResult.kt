package de.lanvivex.domain.country.data

import unnamed.BaseResult

/**
 * Data class, so equal country lists give equal results.
 */
data class TopCountryResult(val countries: List<CountryUI>) : BaseResult()
