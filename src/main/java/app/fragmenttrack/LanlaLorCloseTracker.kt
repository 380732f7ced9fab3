package app.fragmenttrack

import androidx.fragment.app.Fragment
import fragmentrequest.CarRequest2

/**
 * Binds the fixed request name "LanlaLorCloseSpaceship" to the given fragment.
 */
class LanlaLorCloseTracker (fragment : Fragment) : CarRequest2("LanlaLorCloseSpaceship", fragment) {
    /**
     * The empty companion lets extension functions be declared on the class itself.
     */
    companion object
}
