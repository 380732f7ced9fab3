/*
 * A final class without any members that cannot be subclassed.
 */
package session;

public final class SessionModule {
}
