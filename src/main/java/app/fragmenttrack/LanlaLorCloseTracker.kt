package app.fragmenttrack

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Binds the fixed request name "LanlaLorCloseSpaceship" to the given fragment.
 */
class LanlaLorCloseTracker (fragment : Fragment) : FragmentResultSender<Boolean>("LanlaLorCloseSpaceship", fragment) {
    /**
     * The empty companion lets extension functions be declared on the class itself.
     */
    companion object
}
