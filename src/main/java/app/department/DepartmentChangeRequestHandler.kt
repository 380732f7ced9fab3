package app.department

import androidx.fragment.app.Fragment
import requests.CarRequest2

/**
 * Uses a fixed request key, bound to the given fragment.
 */
internal class DepartmentChangeRequestHandler(fragment: Fragment) :
    CarRequest2("DepartmentChangeSpaceship.REQUEST", fragment) {

    companion object
}
