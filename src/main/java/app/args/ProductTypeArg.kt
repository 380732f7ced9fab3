package app.args

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Passes the fixed key "PRODUCT_TYPE" to FragmentResultSender.
 */
class ProductTypeArg(fragment: Fragment) : FragmentResultSender<Boolean>("PRODUCT_TYPE", fragment)
