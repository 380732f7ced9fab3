/*
 * Declares the conversion from an API AdditionalInfo response into its AdditionalInfoUI display
 * model.
 */
package de.lanvivex.domain.coupons.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.coupon.AdditionalInfo
import de.lanvivex.domain.coupons.data.AdditionalInfoUI

interface AdditionalInfoMapper : Mapper {
    fun map(item: AdditionalInfo): AdditionalInfoUI
}
