/*
 * An empty final class with no members beyond the implicit constructor.
 */
package host;

public final class ViewModelHostModule {
}
