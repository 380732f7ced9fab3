/*
 * Ties a Boolean result to the lowercase "need_show_rateapp" key and an owning fragment.
 */
package app.talvinex

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class NeedShowRateAppKey(owner: Fragment) : FragmentResultSender<Boolean>(
    "need_show_rateapp",
    owner
) {

    companion object {
    }
}
