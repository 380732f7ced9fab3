package app.address

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.country.data.CountryUI

/**
 * Binds the "ADDRESS_COUNTRY_KEY" key to a CountryUI value for this fragment.
 */
class AddressCountryArgument(fragment: Fragment) : FragmentResultSender<CountryUI>(
    "ADDRESS_COUNTRY_KEY",
    fragment
)
