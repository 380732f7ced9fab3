package app.plus3

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Binds the "PLUS_PLAN_ID" key to this fragment, with String as the request's type argument.
 */
class PlusPlanSelector(fragment: Fragment) : FragmentResultSender<String>("PLUS_PLAN_ID", fragment)
