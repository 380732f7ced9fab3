package app.lanlalor

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Passes the fixed name "LanlaLorCloseSpaceship" and the hosting fragment to FragmentResultSender.
 */
class LanlaLorSpaceship(fragment: Fragment) : FragmentResultSender<Boolean>("LanlaLorCloseSpaceship", fragment) {

    companion object
}
