package navigation5

import android.os.Bundle
import app.navigation4.NavigationController2
import app.navigation4.Navigator
import de.lanvivex.product.ui.filters.action.FilterAction
import filterresult.ResultNavigation
import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationDelegate(
    private val commonNavigator: NavigationController2,
) : FilterNavigator, Navigator {

    override fun navigateBack() {
        commonNavigator.navigateBack()
    }

    override fun navigate(alias: String, bundle: Bundle) {
        commonNavigator.navigate(alias, bundle)
    }

    override val destinations
        get() = commonNavigator.destinations

    /**
     * Filter actions go through the same destinations stream as navigation, so its collectors also
     * receive the ResultNavigation the filter screens read (their collectors take any event).
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun applyFilterAction(action: FilterAction) {
        (commonNavigator.destinations as MutableSharedFlow<Any>).emit(ResultNavigation(action))
    }
}
