package app.filter.result

import androidx.fragment.app.Fragment
import fragmentresult.CarRequest2

/**
 * Every instance uses the same fixed key "FILTER_RESULT"; only the fragment varies.
 */
class FilterResultListener(fragment: Fragment) : CarRequest2("FILTER_RESULT", fragment)
