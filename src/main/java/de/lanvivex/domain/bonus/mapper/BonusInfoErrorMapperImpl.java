/*
 * Implements BonusInfoErrorMapper without adding any members of its own.
 */
package de.lanvivex.domain.bonus.mapper;

public class BonusInfoErrorMapperImpl implements BonusInfoErrorMapper {
}
