package de.lanvivex.address.addoreditaddress

import app.address.AddressLayoutIds
import app.navigation3.AppRouter
import javax.inject.Inject
import tracking.EventTracker

/**
 * Add or edit address screen, opened by name (AddressNavigatorImpl, NavDestination.Address) and
 * built by AppFragmentFactory; AddressFragmentInjector sets the tracker and the router.
 */
class AddressFragment : Hilt_AddressFragment(AddressLayoutIds.fragment_address) {

    @Inject
    lateinit var tracker: EventTracker

    @Inject
    lateinit var router: AppRouter
}
