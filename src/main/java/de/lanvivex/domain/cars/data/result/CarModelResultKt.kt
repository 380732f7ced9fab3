/*
 * Turns CarModelResponse model groups into CarModelResult objects and converts each group's models
 * through the cars.data list mapper.
 */
@file:JvmName("CarModelResultKt")

package de.lanvivex.domain.cars.data.result

import de.lanvivex.core.models.api.response.CarModelResponse
import de.lanvivex.domain.cars.data.mapTo

fun CarModelResponse.Models.mapTo(): CarModelResult {
    // The list mapper always returns a list, so models is never null here.
    return CarModelResult(
        title = title,
        models = models.mapTo()
    )
}

fun List<CarModelResponse.Models>.mapTo(): ArrayList<CarModelResult> {
    return map { it.mapTo() }.toCollection(ArrayList())
}
