/*
 * Turns a list of car entities into a flat map of form-style keys, built once in init from the
 * builder's cars.
 */
package de.lanvivex.core.models.api.request.vin

import de.lanvivex.core.models.entity.car.CarEntity

open class CheckCarVinRequest(builder: Builder) {

    class Vin(val carId: Int = 0, val vinNumber: String = "")

    // Map<String, String>
    // vins[<carId>] = <vinNumber>
    var vins: Map<String, String> = emptyMap()

    init {
        /**
         * Each car yields key vins[idCar] with its vin, e.g. idCar 5 and vin X give "vins[5]" to
         * X; with duplicate idCar values toMap keeps the last car.
         */
        vins = builder.cars.map { Pair("vins[${it.idCar}]", it.vin) }.toMap()
    }


    open class Builder {
        // List<CarEntity>
        internal var cars: List<CarEntity> = emptyList()

        open fun cars(cars: List<CarEntity>): Builder {
            this.cars = cars
            return this
        }

        open fun build(): CheckCarVinRequest {
            return CheckCarVinRequest(this)
        }
    }

}
