/*
 * Wraps one CoreBridge in a customer source and a guest checker, and exposes each one's suspend
 * loader through a pass-through call.
 */
package data.source

import app.bridge2.CoreBridge
import app.user.CustomerSource
import app.user.GuestChecker

class CompositeDataSource(repository: CoreBridge) {
    private val primarySource: CustomerSource = CustomerSource(repository)
    private val secondarySource: GuestChecker = GuestChecker(repository)

    suspend fun loadPrimary() = primarySource.loadCustomers()
    suspend fun loadSecondary() = secondarySource.isGuest()
}
