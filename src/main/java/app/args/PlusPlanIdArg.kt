package app.args

import androidx.fragment.app.Fragment
import app.fragmentargs.CarRequest2

/**
 * Passes the fixed key "PLUS_PLAN_ID" to CarRequest2.
 */
class PlusPlanIdArg(fragment: Fragment) : CarRequest2("PLUS_PLAN_ID", fragment)
