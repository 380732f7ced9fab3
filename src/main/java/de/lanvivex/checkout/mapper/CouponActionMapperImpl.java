/*
 * Declares no members, so all CouponActionMapper behaviour comes from the interface itself.
 */
package de.lanvivex.checkout.mapper;

public class CouponActionMapperImpl implements CouponActionMapper {
}
