/*
 * An empty final class, instantiable only through its default constructor.
 */
package misc;

public final class MiscModule {
}
