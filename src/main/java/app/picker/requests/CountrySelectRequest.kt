package app.picker.requests

import androidx.fragment.app.Fragment
import picker.CarRequest2

/**
 * Only fixes the key handed to CarRequest2; behaviour comes from the base class.
 */
class CountrySelectRequest(
    fragment: Fragment
) : CarRequest2("COUNTRY_SELECT", fragment)
