/*
 * Extends CurrencyUIMapper without adding or overriding any members.
 */
package de.lanvivex.domain.currency.mapper;

public class CurrencyUIMapperImpl extends CurrencyUIMapper {
}
