/*
 * A concrete subclass of HistoryOrderEddMapper with no members of its own, so it adds nothing to
 * what that class defines.
 */
package de.lanvivex.domain.profile.history.mapper;

public class HistoryOrderEddMapperImpl extends HistoryOrderEddMapper {
}
