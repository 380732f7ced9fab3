package app.args

import androidx.fragment.app.Fragment
import app.fragmentargs.CarRequest2

/**
 * Unlike the sibling arguments, this key is lowercase, so match it exactly.
 */
class RateAppArg(fragment: Fragment) : CarRequest2("need_show_rateapp", fragment) {

    companion object
}
