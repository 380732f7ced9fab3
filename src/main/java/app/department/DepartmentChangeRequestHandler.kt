/*
 * Sends a Boolean fragment result from the given fragment under the fixed request key
 * "DepartmentChangeSpaceship.REQUEST".
 */
package app.department

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

internal class DepartmentChangeRequestHandler(fragment: Fragment) :
    FragmentResultSender<Boolean>("DepartmentChangeSpaceship.REQUEST", fragment) {

    companion object
}
