package app.plus3

import androidx.fragment.app.Fragment
import fragmentargs.CarRequest2

/**
 * Binds the "PLUS_PLAN_ID" key to this fragment, with String as the request's type argument.
 */
class PlusPlanSelector(fragment: Fragment) : CarRequest2<String>("PLUS_PLAN_ID", fragment)
