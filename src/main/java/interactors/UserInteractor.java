/*
 * Keeps the UserManager it is constructed with in a private final field.
 */
package interactors;

import userdata.UserManager;

public final class UserInteractor {
    private final UserManager userManager;

    public UserInteractor(UserManager userManager) {
        this.userManager = userManager;
    }
}
