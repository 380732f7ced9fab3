/*
 * Maps a cart API warning to the checkout Warning; the full name tells apart the two classes that
 * share that name.
 */
package de.lanvivex.domain.address.mapper

import de.lanvivex.domain.checkout.data.address.Warning
import app.data.mapping.Mapper

interface WarningMapper: Mapper {
    fun mapWarning(item: de.lanvivex.core.models.api.response.cart.v7.Warning): Warning
}
