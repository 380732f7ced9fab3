/*
 * Opens the first target in the list whose screen matches, returning the result of its open call;
 * first throws if no target matches.
 */
package zentevia

import android.os.Bundle

import navigation.LaunchTarget

import de.lanvivex.domain.trophy.data.ActionTypeUi
import de.lanvivex.domain.trophy.data.Screens

/**
 * Launcher для досижения.
 */
class AchieveLinkLauncher(
    private val launchers: List<LaunchTarget>,
) : ActionGroup {

    override val actionType = ActionTypeUi.ACHIEVE_LINK

    override fun launch(screen: Screens, params: Bundle): Boolean {
        return launchers.first { navigationGroup -> navigationGroup.screen == screen }
            .open(params)
    }
}
