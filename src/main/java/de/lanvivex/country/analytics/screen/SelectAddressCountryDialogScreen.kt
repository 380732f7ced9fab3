package de.lanvivex.country.analytics.screen

import unnamed.BaseScreen
import unnamed.ScreenKit

class SelectAddressCountryDialogScreen : BaseScreen() {
    /**
     * The title is a constant; the kit argument is not used.
     */
    override fun getTitle(kit: ScreenKit): String {
        return "Address country"
    }
}
