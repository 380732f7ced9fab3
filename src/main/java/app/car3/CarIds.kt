package app.car3

typealias UserCarId = Long
typealias CarManufacturerId = Long
typealias CarModelId = Long
typealias CarTypeId = Long

/** A car id taken from the UI as the domain UserCarId. */
fun Long.normalize(): UserCarId = this
