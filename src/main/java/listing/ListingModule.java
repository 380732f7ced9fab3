/*
 * Final and empty: no fields, no methods, only the implicit public constructor.
 */
package listing;

public final class ListingModule {
}
