/*
 * Contract for mapping the API new-user offers block into its domain model.
 */
package de.lanvivex.domain.cartv7.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.cart.v7.NewUserOffers
import de.lanvivex.domain.cartv7.data.NewUserOffersModel

interface NewUserOffersModelMapper : Mapper {
    fun toNewUserOffersModel(item: NewUserOffers): NewUserOffersModel
}
