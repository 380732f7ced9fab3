package app.args

import androidx.fragment.app.Fragment
import app.fragmentargs.CarRequest2

/**
 * Passes the fixed key "RATE_US_LIST" to CarRequest2.
 */
class RateUsListArg(fragment: Fragment) : CarRequest2("RATE_US_LIST", fragment)
