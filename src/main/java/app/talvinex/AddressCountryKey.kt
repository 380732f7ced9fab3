/*
 * Ties a CountryUI result to the "ADDRESS_COUNTRY_KEY" key and an owning fragment through
 * FragmentResultSender.
 */
package app.talvinex

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.country.data.CountryUI

class AddressCountryKey(owner: Fragment) : FragmentResultSender<CountryUI>(
    "ADDRESS_COUNTRY_KEY",
    owner
) {

}
