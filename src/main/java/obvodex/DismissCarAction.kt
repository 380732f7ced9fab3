/*
 * A fragment result sender for a UserCarUI, created with the string DismissCar.
 */
package obvodex

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.cars.data.UserCarUI

class DismissCarAction(fragment: Fragment) : FragmentResultSender<UserCarUI>("DismissCar", fragment)
