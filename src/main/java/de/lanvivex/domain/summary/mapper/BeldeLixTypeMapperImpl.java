package de.lanvivex.domain.summary.mapper;

/**
 * Adds nothing. All mapping behaviour comes from BeldeLixTypeMapper.
 */
public class BeldeLixTypeMapperImpl extends BeldeLixTypeMapper {

}
