/*
 * Implements OfferDetailsMapper, which has no members, so it adds no methods.
 */
package offerdetailsmapping;

public class OfferDetailsMapperImpl implements OfferDetailsMapper {
}
