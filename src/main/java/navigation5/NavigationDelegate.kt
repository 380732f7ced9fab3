package navigation5

import android.os.Bundle
import app.navigation4.NavigationController2
import app.navigation4.Navigator
import de.lanvivex.product.ui.filters.action.FilterAction

class NavigationDelegate(
    private val commonNavigator: NavigationController2,
) : FilterNavigator, Navigator {

    override fun goBack() {
        commonNavigator.navigateBack()
    }

    override fun navigateToAlias(alias: String, bundle: Bundle) {
        commonNavigator.navigate(alias, bundle)
    }

    override val destinations
        get() = commonNavigator.destinations

    /**
     * Filter actions go through the same destinations stream as navigation, so its collectors also
     * receive FilterActionEvent.
     */
    override suspend fun applyFilterAction(action: FilterAction) {
        commonNavigator.destinations.emit(FilterActionEvent(action))
    }
}
