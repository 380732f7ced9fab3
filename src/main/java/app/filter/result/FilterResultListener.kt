/*
 * Specializes FragmentResultSender for FilterAction values under the key "FILTER_RESULT".
 */
package app.filter.result

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.product.ui.filters.action.FilterAction

class FilterResultListener(fragment: Fragment) : FragmentResultSender<FilterAction>("FILTER_RESULT", fragment)
