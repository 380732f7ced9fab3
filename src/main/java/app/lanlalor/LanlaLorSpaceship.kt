package app.lanlalor

import androidx.fragment.app.Fragment
import app.cars.CarRequest2

/**
 * Passes the fixed name "LanlaLorCloseSpaceship" and the hosting fragment to CarRequest2.
 */
class LanlaLorSpaceship(fragment: Fragment) : CarRequest2("LanlaLorCloseSpaceship", fragment) {

    companion object
}
