package coupon.deeplink;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;

import kotlin.Pair;

public final class DeeplinkNavigator extends CouponDeeplinkHandler {
    @Override
    public void navigate(boolean isGuest) {
        String screen;
        // The bundle carries tabNavigation to either target; only the guest path also adds
        // clearAllStack.
        Bundle b = BundleKt.bundleOf(new Pair("tabNavigation", 4));
        // Guests get the guest mode dialog on a cleared stack instead of the coupons screen.
        if (isGuest) {
            b.putBoolean("clearAllStack", true);
            screen = "de.lanvivex.authentication.ui.dialog.DialogGuestMode";
        } else {
            screen = "de.lanvivex.coupons.ui.fragment.CouponsFragment";
        }
        InternalDeeplinkActivity.startScreen(getContext(), screen, b);
    }
}
