/*
 * An interface with no members; implementers need define no methods.
 */
package sharedstate;

public interface SharedState {
}
