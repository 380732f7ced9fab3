/*
 * Implements OffersStateMapper, which has no members, so it adds no methods.
 */
package offersmapping;

public class OffersStateMapperImpl implements OffersStateMapper {
}
