/*
 * Sends a Boolean fragment result under the fixed key "need_show_rateapp".
 */
package app.args

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class RateAppArg(fragment: Fragment) : FragmentResultSender<Boolean>("need_show_rateapp", fragment) {

    companion object
}
