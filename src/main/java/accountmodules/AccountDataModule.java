/*
 * A final class that declares no fields or methods of its own.
 */
package accountmodules;

public final class AccountDataModule {
}
