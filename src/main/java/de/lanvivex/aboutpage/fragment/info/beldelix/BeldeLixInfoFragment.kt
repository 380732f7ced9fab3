/*
 * Inflates a fixed info layout, and through ToolbarBinder sets the toolbar title to the welcome
 * offers string.
 */
package de.lanvivex.aboutpage.fragment.info.beldelix

import de.lanvivex.aboutpage.R
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost

class BeldeLixInfoFragment : Hilt_BeldeLixInfoFragment(R.layout.fragment_expert_check_info),
    ToolbarHost {

    private val toolbarConfig: ToolbarController = ToolbarBinder(this) {
        it.setTitle(getString(R.string.welcome_offers))
    }
}
