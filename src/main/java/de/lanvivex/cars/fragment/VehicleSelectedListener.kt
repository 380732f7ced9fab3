package de.lanvivex.cars.fragment

import de.lanvivex.domain.cars.data.UserCarUI

/** Told by SelectVehicleView when a car has been added or found for the user. */
fun interface VehicleSelectedListener {
    fun onVehicleSelected(car: UserCarUI)
}
