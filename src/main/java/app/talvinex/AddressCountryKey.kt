package app.talvinex

import androidx.fragment.app.Fragment
import fragmentresult.CarRequest2

/**
 * Pairs the fixed key "ADDRESS_COUNTRY_KEY" with the owning fragment.
 */
class AddressCountryKey(owner: Fragment) : CarRequest2(
    key = "ADDRESS_COUNTRY_KEY",
    owner = owner
) {

}
