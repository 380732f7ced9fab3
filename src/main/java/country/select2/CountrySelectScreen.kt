package country.select2

import androidx.fragment.app.Fragment
import request.CarRequest2

/**
 * Binds CarRequest2 to the fragment under the fixed key "COUNTRY_SELECT".
 */
class CountrySelectScreen(fragment: Fragment) : CarRequest2(
    "COUNTRY_SELECT", fragment
)
