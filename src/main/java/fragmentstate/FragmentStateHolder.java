/*
 * An interface with no members, so it declares no operations.
 */
package fragmentstate;

public interface FragmentStateHolder {
}
