/*
 * Defines the closed set of navigation targets that NavigationEvents emits on its shared flow.
 * Each target is a data class with a destination alias, which defaults to a fully qualified
 * fragment class name, and a Bundle of parameters from BundleFactory.
 */
package app.navigation.destination

import android.os.Bundle
import app.compat.BundleFactory

/**
 * Because the interface is sealed, a when over NavDestination can cover every case without an else
 * branch.
 */
sealed interface NavDestination {
    /**
     * Nullable because Browser has no default alias.
     */
    val destinationAlias: String?

    data class Rate(override val destinationAlias: String = "de.lanvivex.rateus.fragment.rate.RateFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
    data class Invite(override val destinationAlias: String = "de.lanvivex.profile.fragment.share.ShareFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
    data class Orders(override val destinationAlias: String = "de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
    data class Address(override val destinationAlias: String = "de.lanvivex.address.addoreditaddress.AddressFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
    data class Account(override val destinationAlias: String = "de.lanvivex.profile.fragment.menu.ProfileFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
    /**
     * Browser is the only destination whose alias defaults to null, so receivers must handle a
     * missing alias here.
     */
    data class Browser(override val destinationAlias: String? = null, val params : Bundle = BundleFactory.newBundle()) : NavDestination
    data class Catalog(override val destinationAlias: String = "de.lanvivex.categories.category.CategoriesFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
    data class Basket(override val destinationAlias: String = "de.lanvivex.cart.ui.fragment.cart.CartFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
    data class AccountSettings(override val destinationAlias: String = "de.lanvivex.profile.fragment.settings.PreferenceFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
    data class PlusChangePackage(override val destinationAlias: String = "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment", val params : Bundle = BundleFactory.newBundle()) : NavDestination
}
