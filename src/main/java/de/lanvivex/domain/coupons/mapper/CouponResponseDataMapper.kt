/*
 * Declares how the Data payload of a coupon response becomes the parcelable CouponsListUI list
 * model.
 */
package de.lanvivex.domain.coupons.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.coupon.CouponResponse
import de.lanvivex.domain.coupons.data.CouponsListUI

interface CouponResponseDataMapper : Mapper {
    fun map(item: CouponResponse.Data): CouponsListUI
}
