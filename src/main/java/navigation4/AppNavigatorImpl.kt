/*
 * Implements AppNavigator on top of a NavigationController2, and through delegation also exposes
 * every Navigator member of that controller. Cart, profile and settings go to fixed destinations
 * through destinations.b. The car add option is opened by alias with an empty bundle, and alias
 * and back calls pass straight to the controller.
 */
package navigation4

import android.os.Bundle
import app.base2.CartDestination
import app.base2.ProfileDestination
import app.base2.SettingsDestination
import app.compat.BundleFactory
import app.navigation4.NavigationController2
import app.navigation4.Navigator

class AppNavigatorImpl(
        private val navigator: NavigationController2
) : AppNavigator, Navigator by navigator {

    override fun navigateToCart() {
        navigator.destinations.b(CartDestination)
    }

    override fun navigateToProfile() {
        navigator.destinations.b(ProfileDestination)
    }

    override fun navigateToSettings() {
        navigator.destinations.b(SettingsDestination)
    }

    override fun navigateToCarAddOption() {
        navigateToAlias("de.lanvivex.cars.fragment.add.CarAddOptionFragment", BundleFactory.emptyBundle())
    }

    override fun navigateToAlias(alias: String, bundle: Bundle) {
        navigator.navigateToAlias(alias, bundle)
    }

    override fun navigateBack() {
        navigator.navigateBack()
    }
}
