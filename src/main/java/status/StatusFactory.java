/*
 * Declares a final class with no fields, methods or declared constructors of its own.
 */
package status;

public final class StatusFactory {
}
