/*
 * An interface with no members; implementers need define no methods.
 */
package scoped;

public interface ScopedDependency {
}
