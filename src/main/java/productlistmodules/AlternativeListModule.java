/*
 * An empty final class: it declares no fields or methods.
 */
package productlistmodules;

public final class AlternativeListModule {
}
