/*
 * Declares no fields or methods, so an instance holds no state.
 */
package provider;

public final class ProviderModule {
}
