/*
 * A fragment result sender for a UserCarUI, created with the string AddCar.
 */
package obvodex

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.cars.data.UserCarUI

class AddCarAction(fragment: Fragment) : FragmentResultSender<UserCarUI>("AddCar", fragment)
