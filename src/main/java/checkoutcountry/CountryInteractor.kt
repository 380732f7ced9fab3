package checkoutcountry

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.country.data.CountryUI

/**
 * Hands the country picked in the checkout's country dialog back to the address form, under the
 * same "ADDRESS_COUNTRY_KEY" the address form listens on.
 */
class CountryInteractor(fragment: Fragment) : FragmentResultSender<CountryUI>("ADDRESS_COUNTRY_KEY", fragment) {
    fun submit(country: CountryUI) = sendResult(country)
}
