/*
 * Turns CarTypeResponse groups into CarTypeResult objects and converts each group's types with the
 * cars.data list mapper.
 */
@file:JvmName("CarTypeResultKt")

package de.lanvivex.domain.cars.data.result

import de.lanvivex.core.models.api.response.CarTypeResponse
import de.lanvivex.domain.cars.data.mapTo

fun CarTypeResponse.CarType.mapTo(): CarTypeResult {
    // The types list is always non-null here.
    return CarTypeResult(
        title = title,
        types = types.mapTo()
    )
}

fun List<CarTypeResponse.CarType>.mapTo(): ArrayList<CarTypeResult> {
    return map { it.mapTo() }.toCollection(ArrayList())
}
