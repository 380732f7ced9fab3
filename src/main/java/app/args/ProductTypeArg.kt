package app.args

import androidx.fragment.app.Fragment
import app.fragmentargs.CarRequest2

/**
 * Passes the fixed key "PRODUCT_TYPE" to CarRequest2.
 */
class ProductTypeArg(fragment: Fragment) : CarRequest2("PRODUCT_TYPE", fragment)
