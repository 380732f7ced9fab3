package usecases;

import user.UserManager;

public final class UserUseCase {
    private final UserManager userManager;

    public UserUseCase(UserManager userManager) {
        this.userManager = userManager;
    }
}
