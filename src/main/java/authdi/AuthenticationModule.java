/*
 * A final class with no fields or methods of its own.
 */
package authdi;

public final class AuthenticationModule {
}
