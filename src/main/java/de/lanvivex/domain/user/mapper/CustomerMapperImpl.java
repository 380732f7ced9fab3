/*
 * Declares CustomerMapperImpl, which adds no members beyond what CustomerMapper provides.
 */
package de.lanvivex.domain.user.mapper;

public class CustomerMapperImpl implements CustomerMapper {

}
