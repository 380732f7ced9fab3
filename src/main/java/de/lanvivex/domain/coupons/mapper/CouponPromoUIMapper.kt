/*
 * Marker interface for coupon promo mappers; it declares nothing beyond Mapper.
 */
package de.lanvivex.domain.coupons.mapper

import app.data.mapping.Mapper

interface CouponPromoUIMapper : Mapper
