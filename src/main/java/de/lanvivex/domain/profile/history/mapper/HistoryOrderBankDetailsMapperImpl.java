/*
 * A concrete HistoryOrderBankDetailsMapper that declares no members of its own; whatever it does
 * comes from that type.
 */
package de.lanvivex.domain.profile.history.mapper;

public class HistoryOrderBankDetailsMapperImpl implements HistoryOrderBankDetailsMapper {
}
