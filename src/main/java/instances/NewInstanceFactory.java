/*
 * An empty final class: no fields, no methods, implicit constructor only.
 */
package instances;

public final class NewInstanceFactory {
}
