/*
 * An empty final class with nothing declared inside it.
 */
package productlistmodules;

public final class MirrorListModule {
}
