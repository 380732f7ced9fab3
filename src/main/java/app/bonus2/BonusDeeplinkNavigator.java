/*
 * Both public open methods pass a fully qualified screen name to openDeeplink, which picks the
 * route, builds the bundle and starts the screen with getContext() from the parent handler.
 */
package app.bonus2;

import android.os.Bundle;

import app.compat.BundleFactory;

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;

import kotlin.Pair;

/**
 * Routes bonus and bonus-info deep links to the InternalDeeplinkActivity.
 */
public final class BonusDeeplinkNavigator extends BonusDeepLinkHandler {

    @Override
    public void openBonuses(boolean openInGuestMode) {
        openDeeplink("de.lanvivex.profile.fragment.bonuses.BonusesFragment", openInGuestMode);
    }

    @Override
    public void openBonusInfo(boolean openInGuestMode) {
        openDeeplink("de.lanvivex.profile.fragment.bonus.BonusInfoFragment", openInGuestMode);
    }

    public final void openDeeplink(String screenPath, boolean openInGuestMode) {
        // Guest mode discards screenPath, so openBonusInfo(true) opens the guest dialog rather
        // than BonusInfoFragment.
        String route = openInGuestMode
                ? "de.lanvivex.authentication.ui.dialog.DialogGuestMode"
                : screenPath;

        // Each launch sends the same tabNavigation value and clearAllStack set to true.
        Bundle bundle = BundleFactory.create(new Pair<>("tabNavigation", 4), new Pair<>("clearAllStack", Boolean.TRUE));
        InternalDeeplinkActivity.startScreen(getContext(), route, bundle);
    }
}
