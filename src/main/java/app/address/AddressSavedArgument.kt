package app.address

import androidx.fragment.app.Fragment
import fragment.result.CarRequest2

/**
 * Binds the "ADDRESS_WAS_SAVED" key to a Boolean value for this fragment.
 */
class AddressSavedArgument(fragment: Fragment) : CarRequest2<Boolean>(
    "ADDRESS_WAS_SAVED",
    fragment
)
