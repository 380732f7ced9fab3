/*
 * Implements its mapper interface without adding any members of its own.
 */
package de.lanvivex.domain.coupons.mapper;

public class CouponPromoUIMapperImpl implements CouponPromoUIMapper {
}
