/*
 * Opens a fixed dialog screen through InternalDeeplinkActivity when this deeplink fires, passing
 * extras with clearAllStack set to false and KEEP_SELECTED_TAB set to true.
 */
package app.deeplink4;

import android.os.Bundle;

import app.compat.BundleFactory;
import kotlin.Pair;
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;

public final class TelbeNiaDeeplink extends TelbeNiaDeepLink {
    @Override
    public void onTelbeNia() {
        Bundle bundle = BundleFactory.bundleOf(new Pair<>("clearAllStack", Boolean.FALSE),
                new Pair<>("KEEP_SELECTED_TAB", Boolean.TRUE));
        // Mask 8 lets the fourth argument take its default value
        InternalDeeplinkActivity.startScreen(getContext(), "de.lanvivex.profile.dialog.telbenia.TelbeNiaDialog", bundle);
    }
}
