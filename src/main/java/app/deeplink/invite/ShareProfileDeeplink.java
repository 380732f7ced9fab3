/*
 * Opens the ShareFragment screen through InternalDeeplinkActivity.startScreen, using the handler's
 * context and a bundle whose only entry sets tabNavigation to 4.
 */
package app.deeplink.invite;

import android.os.Bundle;

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class ShareProfileDeeplink extends InviteDeepLinkHandler {

    @Override
    public void navigate() {
        Bundle bundleBy = BundleKt.bundleOf(
                new Pair<>("tabNavigation", 4)
        );
        InternalDeeplinkActivity.startScreen(getContext(), "de.lanvivex.profile.fragment.share.ShareFragment", bundleBy);
    }
}
