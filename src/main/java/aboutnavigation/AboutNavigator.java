/*
 * Navigation contract that declares no methods; AboutNavigatorImpl implements it.
 */
package aboutnavigation;

public interface AboutNavigator {
}
