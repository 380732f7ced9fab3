/*
 * A final class with no members, so it cannot be subclassed.
 */
package scopemodules;

public final class ViewModelModule {
}
