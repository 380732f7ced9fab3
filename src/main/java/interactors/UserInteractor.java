package interactors;

import user.UserManager;

public final class UserInteractor {
    private final UserManager userManager;

    public UserInteractor(UserManager userManager) {
        this.userManager = userManager;
    }
}
