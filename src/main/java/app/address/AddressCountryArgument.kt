package app.address

import androidx.fragment.app.Fragment
import fragment.result.CarRequest2

/**
 * Binds the "ADDRESS_COUNTRY_KEY" key to a Country value for this fragment.
 */
class AddressCountryArgument(fragment: Fragment) : CarRequest2<Country>(
    "ADDRESS_COUNTRY_KEY",
    fragment
)
