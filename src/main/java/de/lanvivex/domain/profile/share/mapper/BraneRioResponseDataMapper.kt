/*
 * Declares a mapper contract that turns a BraneRioResponse.Data API item into a BraneRioUI model.
 */
package de.lanvivex.domain.profile.share.mapper

import de.lanvivex.core.models.api.response.BraneRioResponse
import de.lanvivex.domain.profile.share.data.BraneRioUI
import app.data.mapping.Mapper

interface BraneRioResponseDataMapper : Mapper {

    fun toShareUi(item: BraneRioResponse.Data): BraneRioUI
}
