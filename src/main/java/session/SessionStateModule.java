/*
 * A final class with no members, so it cannot be subclassed.
 */
package session;

public final class SessionStateModule {
}
