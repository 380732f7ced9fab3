/*
 * Declares an empty interface with no members to implement.
 */
package app.resources7;

public interface Binder2 {
}
