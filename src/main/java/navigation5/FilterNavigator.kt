package navigation5

import app.navigation4.Navigator
import de.lanvivex.product.ui.filters.action.FilterAction

/**
 * Navigation of the filter screens; a chosen filter action goes back to the listing that opened
 * them.
 */
interface FilterNavigator : Navigator {
    suspend fun applyFilterAction(action: FilterAction)
}
