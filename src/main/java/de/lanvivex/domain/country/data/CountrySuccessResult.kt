package de.lanvivex.domain.country.data

import unnamed.BaseResult

/**
 * Not a data class, unlike its siblings, so it has no structural equals or copy.
 */
class CountrySuccessResult(
    val oldCountry: CountryUI,
    val newCountry: CountryUI
) : BaseResult()
