package app.compat;

import android.content.Context;
import android.os.UserManager;

/**
 * Helper for accessing features in {@link UserManager}.
 */
public abstract class UserUnlockedCompat {
    /**
     * Returns whether the current user is unlocked, as reported by {@link UserManager}.
     */
    public static boolean isUserUnlocked(Context context) {
        return Api24Impl.isUserUnlocked(context);
    }

    /**
     * Direct call to {@link UserManager#isUserUnlocked()}.
     */
    public abstract static class Api24Impl {

        public static boolean isUserUnlocked(Context context) {
            // The service is fetched on every call. UserManager.isUserUnlocked is available from
            // API level 24.
            UserManager userManager = context.getSystemService(UserManager.class);
            return userManager.isUserUnlocked();
        }
    }
}
