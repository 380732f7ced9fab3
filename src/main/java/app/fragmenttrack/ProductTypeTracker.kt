/*
 * Sends Boolean fragment results under the request name "PRODUCT_TYPE".
 */
package app.fragmenttrack

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class ProductTypeTracker (fragment : Fragment) : FragmentResultSender<Boolean>("PRODUCT_TYPE", fragment )
