/*
 * Declares no members, so all PaypalObjectsMapper behaviour comes from the interface itself.
 */
package de.lanvivex.checkout.data.mapper;

public class PaypalObjectsMapperImpl implements PaypalObjectsMapper {
}
