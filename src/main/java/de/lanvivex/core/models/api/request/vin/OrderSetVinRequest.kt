/*
 * Adds an order id to the car VIN request; overridden builder methods return the subclass types,
 * so chained calls end in an OrderSetVinRequest.
 */
package de.lanvivex.core.models.api.request.vin

import de.lanvivex.core.models.entity.car.CarEntity

class OrderSetVinRequest(builder: Builder) : CheckCarVinRequest(builder) {

    class Builder(
            // id of order
            internal val orderId: String = "0"
    ) : CheckCarVinRequest.Builder() {

        override fun cars(cars: List<CarEntity>): Builder {
            this.cars = cars
            return this
        }

        override fun build(): OrderSetVinRequest {
            return OrderSetVinRequest(this)
        }
    }

    var orderId: String = "0"

    /**
     * Runs after the parent init has filled vins and after the "0" initializer above, replacing
     * that default with the builder's order id.
     */
    init {
        this.orderId = builder.orderId
    }
}
