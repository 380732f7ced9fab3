package app.address3

import analytics5.Analytics
import app.address4.AddressChooseKit
import de.lanvivex.domain.address.data.AddressUI

class AddressTracker(
    private val analytics: Analytics
) : AddressDaoBase {

    /**
     * Each call sends one AddressChooseKit event; address changes send nothing.
     */
    override fun trackScreen() {
        analytics.send(
            AddressChooseKit()
        )
    }

    override fun onAddressChanged(address: AddressUI) {
        // Address changes are not reported.
    }
}
