package app.args

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Passes the fixed key "PLUS_PLAN_ID" to FragmentResultSender.
 */
class PlusPlanIdArg(fragment: Fragment) : FragmentResultSender<Int>("PLUS_PLAN_ID", fragment)
