/*
 * Same rate screen as RateFragment, but its toolbar adds a close-cross navigation icon, and it is
 * tagged with NavMarker.
 */
package de.lanvivex.rateus.fragment.rate

import app.navigation3.NavMarker
import ui.R as UiR
import de.lanvivex.rateus.R
import toolbar.ToolbarBinder
import toolbar.ToolbarController

class RateSummaryFragment : RateFragment(), NavMarker {

    override val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setNavigationIconInt(UiR.drawable.ic_close_cross).setTitle(getString(R.string.rate_us))
    }

}
