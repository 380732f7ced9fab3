/*
 * Declares the conversion from a ConfigsEntity into an AddCar, which implementing classes must
 * supply.
 */
package de.lanvivex.domain.screenconfig.mapper

import app.addcar2.AddCar
import de.lanvivex.core.models.api.response.system.ConfigsEntity
import app.data.mapping.Mapper

interface AddCarMapper : Mapper {

    fun mapAddCar(addCar: ConfigsEntity): AddCar
}
