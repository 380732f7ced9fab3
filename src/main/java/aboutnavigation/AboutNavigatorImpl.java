/*
 * Implements AboutNavigator; the interface declares nothing, so nothing is overridden.
 */
package aboutnavigation;

public class AboutNavigatorImpl implements AboutNavigator {
}
