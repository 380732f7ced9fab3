package navigation

import android.os.Bundle
import de.lanvivex.domain.trophy.data.Screens

/** Opens one screen of the app (the *ScreenHandler classes); open reports whether it navigated. */
interface LaunchTarget {
    val screen: Screens

    fun open(params: Bundle): Boolean
}
