package app.args

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import android.os.Bundle

/**
 * Passes the fixed key "RATE_US_IMG" to FragmentResultSender.
 */
class RateUsImgArg(fragment: Fragment) : FragmentResultSender<Bundle>("RATE_US_IMG", fragment)
