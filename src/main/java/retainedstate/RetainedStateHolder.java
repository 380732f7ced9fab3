/*
 * An interface with no members; implementers need define no methods.
 */
package retainedstate;

public interface RetainedStateHolder {
}
