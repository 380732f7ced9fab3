// Stand-in for the shop's REST server (not to be had): cars — the car selector (manufacturers, models, types), the
// search by number plate / KBA number, the customer's cars (a guest's with the session), and the cars as the app's
// CarEntity reads them; the customer's cars listed, replaced, deleted and made main.
package stubs.server.shop

private fun Manufacturer.json() = mapOf("id" to id, "title" to title, "titleFormatted" to title, "alias" to title.lowercase(), "isTop" to top, "imageUrl" to "")
private fun CarModel.json(m: Manufacturer) = mapOf("id" to id, "title" to title, "titleFormatted" to "$title ($yearFrom–$yearTo)",
    "groupId" to title.substringBefore(' '), "alias" to title.lowercase().replace(' ', '-'), "manufacturerId" to m.id.toString())
private fun CarType.json(mo: CarModel, m: Manufacturer) = mapOf("id" to id, "modelId" to mo.id, "manufacturerId" to m.id.toString(),
    "titleFormatted" to "$title $hp hp ($yearFrom–$yearTo)")

/** Car type [id] as CarEntity (manufacturer, model, type, main). */
fun Shop.car(id: Long, main: Boolean = false): Map<String, Any?> {
    for (m in data.manufacturers) for (mo in m.models) for (t in mo.types) if (t.id == id)
        return mapOf("manufacturer" to m.json(), "model" to mo.json(m), "type" to t.json(mo, m), "main" to main, "vin" to "")
    notFound("Car $id")
}

fun Routes.cars(shop: Shop) {
    fun manufacturer(r: Req) = shop.data.manufacturers.firstOrNull { it.id == r.argLong("manufacturerId") } ?: notFound("Manufacturer")

    get("v6/cars/selector/manufacturers-with-top") {
        val (top, other) = shop.data.manufacturers.sortedBy { it.title }.partition { it.top }
        mapOf("topManufacturers" to top.map { it.json() }, "otherManufacturers" to other.map { it.json() })
    }
    get("v6/cars/selector/manufacturers/{manufacturerId}/models") { r ->
        val m = manufacturer(r)
        m.models.groupBy { it.title.substringBefore(' ') }.map { (group, models) -> mapOf("title" to group, "list" to models.map { it.json(m) }) }
    }
    get("v6/cars/selector/manufacturers/{manufacturerId}/models/{modelId}/types") { r ->
        val m = manufacturer(r)
        val mo = m.models.firstOrNull { it.id == r.argLong("modelId") } ?: notFound("Model")
        mo.types.groupBy { it.fuel }.map { (fuel, types) -> mapOf("title" to fuel, "list" to types.map { it.json(mo, m) }) }
    }
    get("v6/cars/by-number/{carNumber}") { r ->
        val number = r.arg("carNumber").uppercase().replace(Regex("[\\s-]"), "")
        if (!Regex("^[0-9A-Z]{7,10}$").matches(number)) invalid("carNumber" to "Enter the number as on the registration paper (e.g. 0603BGQ)")
        val found = shop.data.manufacturers.flatMap { m -> m.models.flatMap { it.types } }.filter { t -> t.kba.any { number.startsWith(it) } }
        found.ifEmpty { notFound("Car with number $number") }.map { shop.car(it.id) }
    }
    // The car added comes first, as the main car (the app stores it so).
    post("v6/customer/cars/{carId}") { r ->
        val id = r.argLong("carId")
        val car = shop.car(id, main = true)
        shop.carsOf(r).apply { remove(id); add(0, id) }
        car
    }
    get("v6/customer/cars") { r -> shop.carsOf(r).mapIndexed { i, id -> shop.car(id, main = i == 0) } }
    // The edited car takes the old one's place (so stays main if it was); a deleted main car hands main to the next.
    put("v6/customer/cars/{oldCarId}/{carId}") { r ->
        val cars = shop.carsOf(r)
        val at = cars.indexOf(r.argLong("oldCarId")).takeIf { it >= 0 } ?: notFound("Car")
        val id = r.argLong("carId").also { shop.car(it) }
        cars[at] = id
        cars.indices.reversed().filter { it != at && cars[it] == id }.forEach { cars.removeAt(it) }
        null
    }
    delete("v6/customer/cars/{carId}") { r -> if (!shop.carsOf(r).remove(r.argLong("carId"))) notFound("Car"); null }
    put("v6/customer/cars/{carId}/main") { r ->
        val id = r.argLong("carId")
        shop.carsOf(r).apply { if (!remove(id)) notFound("Car"); add(0, id) }
        null
    }
}
