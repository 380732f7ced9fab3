package app.talvinex

import androidx.fragment.app.Fragment
import fragmentresult.CarRequest2

/**
 * This key is lowercase, unlike the others; callers must match it exactly.
 */
class NeedShowRateAppKey(owner: Fragment) : CarRequest2(
    key = "need_show_rateapp",
    owner = owner
) {

    companion object {
    }
}
