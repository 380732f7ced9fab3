/*
 * Turns a list of cars into form-style VIN entries: a car with idCar 7 becomes key "vins[7]" with
 * its VIN, and if two cars share an id, the later one wins.
 */
package de.lanvivex.core.models.api.request.vin

import de.lanvivex.core.db.models.UserCar

open class CheckVinRequest(builder: Builder) {
    var vins: Map<String, String> = builder.cars
            .map { Pair("vins[${it.idCar}]", it.vin) }
            .toMap()

    open class Builder {
        internal var cars: List<UserCar> = listOf()

        open fun build() = CheckVinRequest(this)

        open fun cars(cars: List<UserCar>) = apply {
            this.cars = cars
        }
    }

    class Vin(val carId: Int = 0,
              val vinNumber: String = "")
}
