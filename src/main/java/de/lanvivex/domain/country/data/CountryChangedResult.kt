package de.lanvivex.domain.country.data

import unnamed.BaseEvent

/**
 * Event holding both the new and the previous country.
 */
class CountryChangedResult(val country: CountryUI, val oldCountry: CountryUI): BaseEvent()
