/*
 * Handles a deeplink response in two independent steps. First, for the emailActualise type with a
 * stored non-guest user, it runs the profile command again. Then, if the data has a params object
 * with a car, it maps that car for the current user and stores it as the main car. A missing
 * params object or car ends the call quietly after the first step.
 */
package de.lanvivex.core.strategy.deeplink

import customer.ProfileCommand
import de.lanvivex.core.models.api.request.customer.ProfileRequest
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.deeplink.DeeplinkResponse
import de.lanvivex.core.util.convert
import json.getJsonObjectOrNull
import car.mapper2.CarEntityMapper2
import app.requests.BaseRequestManager
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor

class DeeplinkStrategy : StorageAccessor(), ResponseStrategy {

    val calculator: CarEntityMapper2 by lazy { CarEntityMapper2() }

    override suspend fun execute(response: DefaultResponse) {
        // The cast throws if this strategy gets any other response type.
        val data = (response as DeeplinkResponse).data
        // No customer stored yet (a new user) is a guest, as customer.IsGuest reads it.
        val user = storage.customer().getUserCurrent()
        // The == false test skips the profile refresh both for a null user and for a guest.
        if (data["type"]?.asString == "emailActualise" && user?.guest == false) {
            ProfileCommand().execute(ProfileRequest())
        }
        val params = data.getJsonObjectOrNull("params") ?: return
        val carEntity = params.convert<DeeplinkParams>().car ?: return
        // With no stored user, the car is mapped with id 0.
        val carDto = calculator.toCacheEntityWithId(carEntity, user?.id ?: 0)
        storage.car().insertAndSetMain(carDto)
    }

    /**
     * Returns true for every response, whatever its data holds.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return true
    }
}
