/*
 * Mutable vehicle record whose fields all default to empty strings, so CarData() needs no
 * arguments.
 */
package de.lanvivex.domain.chat.data

data class CarData(
    var vin: String = "",
    var carId: String = "",
    var makerId: String = "",
    var modelId: String = "",
    var makerTitle: String = "",
    var modelTitle: String = "",
    var vehicleTitle: String = "",
)
