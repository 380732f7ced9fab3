package app.car3

typealias UserCarId = Long
typealias CarManufacturerId = Long
typealias CarModelId = Long
typealias CarTypeId = Long

/** A car id taken from the UI as the domain UserCarId. */
fun Long.normalize(): UserCarId = this

/** The car entities' Int ids read as the domain ids. */
object CarIdParser {
    fun parse(id: Int): UserCarId = id.toLong()
}

object ManufacturerIdParser {
    fun parse(id: Int): CarManufacturerId = id.toLong()
}

object ModelIdParser {
    fun parse(id: Int): CarModelId = id.toLong()
}

object TypeIdParser {
    fun parse(id: Int): CarTypeId = id.toLong()
}
