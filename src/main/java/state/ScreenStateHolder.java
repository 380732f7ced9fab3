/*
 * Declares an interface with no methods, so implementers owe it nothing.
 */
package state;

public interface ScreenStateHolder {
}
