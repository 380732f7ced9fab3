/*
 * Turns tyre navigation requests into navigateToScreen calls that take fragment class names, using
 * the Navigator methods delegated to the wrapped controller.
 */
package tyre.navigation

import androidx.core.os.bundleOf
import app.navigation4.NavigationController2
import app.navigation4.Navigator
import tyre.filters.FilterKey

class TyreNavigator(
    private val navigator: NavigationController2
) : TyreNavigation, Navigator by navigator {

    override fun openTyreCriteriaInfo() {
        navigateToScreen("de.lanvivex.sd.tyres.impl.info.fragment.TyreCriteriaInfoFragment")
    }

    override fun openTyreList(
        group: String?,
        currentSelection: Map<FilterKey, Any?>,
        categoryId: Int
    ) {
        // Keys become their param names; if two keys share a name, only the last value is kept.
        val filters = currentSelection.mapKeys { it.key.getParamName() }
        navigateToScreen(
            "de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment",
            bundleOf(
                "ARG_GROUP" to group,
                "ARG_FILTERS" to filters,
                "ARG_CATEGORY_ID" to categoryId,
                "ARG_SUBCATEGORY_ID" to categoryId
            )
        )
    }

    override fun openGarage() {
        navigateToScreen(
            "de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment"
        )
    }
}
