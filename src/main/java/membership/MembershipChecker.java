/*
 * Keeps the UserManager passed to its constructor in a final field.
 */
package membership;

import userdata.UserManager;

public final class MembershipChecker {
    private final UserManager userManager;

    public MembershipChecker(UserManager userManager) {
        this.userManager = userManager;
    }
}
