/*
 * Navigation contract that declares no methods.
 */
package activitynav;

public interface ActivityNavigator {
}
