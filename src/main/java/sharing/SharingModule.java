/*
 * A final class with no members, so it cannot be subclassed.
 */
package sharing;

public final class SharingModule {
}
