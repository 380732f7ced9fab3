/*
 * Wraps one FragmentNavigator, set in the constructor and never reassigned.
 */
package navigator;

import app.navigation3.FragmentNavigator;

public final class NavigatorFacade {
    private final FragmentNavigator value;

    public NavigatorFacade(FragmentNavigator value) {
        this.value = value;
    }
}
