/*
 * Declares no members; it is an empty final class.
 */
package productlistmodules;

public final class BrakePadsListModule {
}
