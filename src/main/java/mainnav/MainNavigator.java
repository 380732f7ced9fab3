/*
 * Declares no methods, so any class may implement it freely.
 */
package mainnav;

public interface MainNavigator {
}
