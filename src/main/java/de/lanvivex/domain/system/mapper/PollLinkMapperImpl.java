package de.lanvivex.domain.system.mapper;

/**
 * Declares no members beyond the no-argument constructor; its behaviour comes from PollLinkMapper.
 */
public class PollLinkMapperImpl implements PollLinkMapper {

    public PollLinkMapperImpl() {
    }

}
