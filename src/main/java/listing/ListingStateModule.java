/*
 * A final class with an empty body and no state.
 */
package listing;

public final class ListingStateModule {
}
