/*
 * An interface with no members, usable only as a type.
 */
package offerdetailsanalytics;

public interface OfferDetailsAnalytics {
}
