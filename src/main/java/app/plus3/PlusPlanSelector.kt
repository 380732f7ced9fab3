package app.plus3

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Binds the "PLUS_PLAN_ID" key to this fragment, with Int (the plan's price option id) as the request's type argument.
 */
class PlusPlanSelector(fragment: Fragment) : FragmentResultSender<Int>("PLUS_PLAN_ID", fragment)
