package app.args

import androidx.fragment.app.Fragment
import app.fragmentargs.CarRequest2

/**
 * Passes the fixed key "RATE_US_IMG" to CarRequest2.
 */
class RateUsImgArg(fragment: Fragment) : CarRequest2("RATE_US_IMG", fragment)
