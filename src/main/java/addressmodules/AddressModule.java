/*
 * A final class that declares no fields or methods of its own.
 */
package addressmodules;

public final class AddressModule {
}
