/*
 * Marker mapper type for coupon actions; it adds no methods to Mapper.
 */
package de.lanvivex.checkout.mapper

import app.data.mapping.Mapper

interface CouponActionMapper : Mapper
