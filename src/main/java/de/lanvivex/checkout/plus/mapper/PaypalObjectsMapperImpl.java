/*
 * Implements PaypalObjectsMapper without adding any fields, constructors or methods of its own.
 */
package de.lanvivex.checkout.plus.mapper;

public class PaypalObjectsMapperImpl implements PaypalObjectsMapper{
}
