package app.navigation.accessor;

import androidx.annotation.Nullable;

import app.navigation3.AppRouter;

/**
 * Gives the GDPR navigators the router of the screen currently shown; null while no router is
 * attached (they then do nothing).
 */
public interface NavigatorAccessor {
    @Nullable
    AppRouter getRouter();
}
