/*
 * Implements its mapper interface without adding any members of its own.
 */
package de.lanvivex.domain.beldelix.mapper;

public class NewUserOfferBeldeLixInfoResponseMapperImpl implements NewUserOfferBeldeLixInfoResponseMapper {

}
