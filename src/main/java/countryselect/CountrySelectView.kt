package countryselect

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.country.data.CountryUI

/**
 * A country picker that its presenter fills with the countries to choose from.
 */
interface CountrySelectView : ScreenView {
    val bundle: Bundle
    val hostContext: Context?

    fun showCountries(countries: List<CountryUI>)
}
