package app.fragmenttrack

import androidx.fragment.app.Fragment
import fragmentrequest.CarRequest2

/**
 * Binds the fixed request name "PRODUCT_TYPE" to the given fragment.
 */
class ProductTypeTracker (fragment : Fragment) : CarRequest2("PRODUCT_TYPE", fragment )
