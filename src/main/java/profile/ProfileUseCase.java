/*
 * Keeps the injected UserManager in a final field and offers nothing else.
 */
package profile;

import userdata.UserManager;

public final class ProfileUseCase {
    private final UserManager userManager;

    public ProfileUseCase(UserManager userManager) {
        this.userManager = userManager;
    }
}
