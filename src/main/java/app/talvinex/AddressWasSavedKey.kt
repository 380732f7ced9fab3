package app.talvinex

import androidx.fragment.app.Fragment
import fragmentresult.CarRequest2

/**
 * Pairs the fixed key "ADDRESS_WAS_SAVED" with the given fragment.
 */
class AddressWasSavedKey(fragment: Fragment) :
    CarRequest2("ADDRESS_WAS_SAVED", fragment)
