/*
 * Opens the first target whose screen matches and returns its open result; first throws if none
 * matches.
 */
package zentevia

import android.os.Bundle

import navigation.LaunchTarget

import de.lanvivex.domain.trophy.data.ActionTypeUi
import de.lanvivex.domain.trophy.data.Screens

class ZenteVia(
    private val launchers: List<LaunchTarget>,
) : ActionGroup {

    override val actionType = ActionTypeUi.SCREEN

    override fun launch(screen: Screens, params: Bundle): Boolean {
        return launchers.first { navigationGroup -> navigationGroup.screen == screen }
            .open(params)
    }
}
