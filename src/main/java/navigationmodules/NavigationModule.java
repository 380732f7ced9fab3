/*
 * A final class with no members; it holds and does nothing.
 */
package navigationmodules;

public final class NavigationModule {
}
