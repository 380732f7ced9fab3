/*
 * Opens the check-in screen through the internal deeplink activity, handing it a bundle whose
 * tabNavigation entry is 0.
 */
package app.deeplink10;

import android.os.Bundle;

import app.compat.BundleFactory;

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;

import kotlin.Pair;

public final class CheckInDeeplinkHandler extends DailyCheckInDeepLinkHandler {
    @Override
    public void open() {
        // The screen is named by its fully qualified class name, and the bundle carries its
        // arguments.
        Bundle bundle = BundleFactory.bundleOf(new Pair("tabNavigation", 0));
        InternalDeeplinkActivity.startScreen(getContext(), "de.lanvivex.gamification.fragment.check.CheckInFragment", bundle);
    }
}
