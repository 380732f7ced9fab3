/*
 * Declares nothing; being final, it cannot be extended either.
 */
package listing;

public final class ListingPagingModule {
}
