/*
 * Wraps a UserManager that the constructor sets and nothing replaces afterwards.
 */
package usecases;

import userdata.UserManager;

public final class UserUseCase {
    private final UserManager userManager;

    public UserUseCase(UserManager userManager) {
        this.userManager = userManager;
    }
}
