package obvodex

import androidx.fragment.app.Fragment
import carrequest.CarRequest2

/**
 * Passes the fixed request name "regnum_list" together with the fragment.
 */
class RegnumListAction(fragment: Fragment) : CarRequest2("regnum_list", fragment)
