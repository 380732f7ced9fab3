/*
 * Declares reading a current tab index and selecting a tab by int.
 */
package app.navigation3;

public interface TabNavigator {
    int getTabIndex();
    void selectTab(int tab);
}
