/*
 * An interface with no members, usable only as a type.
 */
package offersmapping;

public interface OffersStateMapper {
}
