package obvodex

import androidx.fragment.app.Fragment
import carrequest.CarRequest2

/**
 * Passes the fixed request name "DismissCar" together with the fragment.
 */
class DismissCarAction(fragment: Fragment) : CarRequest2("DismissCar", fragment)
