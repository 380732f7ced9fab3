/*
 * Stands for the NONE screen and never navigates, whatever the params.
 */
package navigation

import android.os.Bundle
import de.lanvivex.domain.trophy.data.Screens

class NoneScreenHandler : LaunchTarget {
    override val screen: Screens = Screens.NONE
    /**
     * Always false, so callers see the open as not handled.
     */
    override fun open(params: Bundle): Boolean = false
}
