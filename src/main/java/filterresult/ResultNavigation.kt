package filterresult

import de.lanvivex.product.ui.filters.action.FilterAction

/**
 * A filter screen's outcome, sent among its navigation events: the screen hands [result] back to
 * the listing that opened it (FilterResultListener) and leaves.
 */
class ResultNavigation(val result: FilterAction)
