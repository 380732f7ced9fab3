/*
 * Contract for turning optional new-user offers into an optional BeldeLix UI model.
 */
package de.lanvivex.domain.cartv7.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.cartv7.data.NewUserOffersModel
import de.lanvivex.domain.beldelix.data.BeldeLixUI

interface NewUserOffersModelToBeldeLixMapper : Mapper {
    fun toBeldeLixUI(model: NewUserOffersModel?): BeldeLixUI?
}
