/*
 * A final class with no members; it carries no state or behaviour.
 */
package listing;

public final class ListingBindsModule {
}
