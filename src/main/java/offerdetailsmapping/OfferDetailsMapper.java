/*
 * An interface with no members, usable only as a type.
 */
package offerdetailsmapping;

public interface OfferDetailsMapper {
}
