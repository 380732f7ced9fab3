/*
 * Sends an AddressChooseKit event to analytics whenever the screen opens; address changes send
 * nothing.
 */
package app.address3

import analytics5.Analytics
import app.address4.AddressChooseKit
import de.lanvivex.domain.address.data.AddressUI
import io.LifecycleListener

class AddressTracker(
    private val analytics: Analytics
) : LifecycleListener {

    override fun onScreenOpened() {
        analytics.send(
            AddressChooseKit()
        )
    }

    fun onAddressChanged(address: AddressUI) {
        // Address changes are not reported.
    }
}
