package obvodex

import androidx.fragment.app.Fragment
import carrequest.CarRequest2

/**
 * Passes the fixed request name "AddCar" together with the fragment.
 */
class AddCarAction(fragment: Fragment) : CarRequest2("AddCar", fragment)
