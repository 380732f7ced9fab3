/*
 * An interface without methods, so implementing it requires nothing.
 */
package listing;

public interface ListingSettings {
}
