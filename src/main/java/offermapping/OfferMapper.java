/*
 * An interface with no members, usable only as a type.
 */
package offermapping;

public interface OfferMapper {
}
