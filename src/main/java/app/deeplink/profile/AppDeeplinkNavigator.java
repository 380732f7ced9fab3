/*
 * Routes profile-area deeplinks and menu actions to screens by passing a fully qualified screen
 * class name, and sometimes a Bundle, to InternalDeeplinkActivity.startScreen. The result of
 * isGuest decides the target: most actions open the guest-mode dialog for guests. openShare and
 * the trophy screens have no guest check of their own. handleDeeplink sends guests to the profile
 * screen; for other users it uses trophyId to choose between trophy details and the trophy list.
 */
package app.deeplink.profile;

import android.net.Uri;
import android.os.Bundle;

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class AppDeeplinkNavigator extends ProfileUrlHandler {
    @Override
    public void handleDeeplink(Uri args, Integer trophyId) {
        if (isGuest()) {
            openProfile();
            return;
        }
        // A positive trophyId opens that trophy, while zero, a negative id or null opens the
        // trophy list; for example 12 opens details for trophy 12, and 0 opens the list.
        if (trophyId != null) {
            if (trophyId.intValue() > 0) {
                openTrophyDetails(trophyId.intValue());
                return;
            } else {
                openMyTrophies();
                return;
            }
        }
        openMyTrophies();
    }

    @Override
    public void openAddressList() {
        // Guests get the dialog screen in place of the address list; the same choice repeats for
        // cars, bank details, order history and edit profile.
        String screen = isGuest() ? "de.lanvivex.authentication.ui.dialog.DialogGuestMode" : "de.lanvivex.address.addresseslist.AddressListFragment";
        InternalDeeplinkActivity.startScreen(getContext(), screen);
    }

    @Override
    public void openCarsList() {
        String screen = isGuest() ? "de.lanvivex.authentication.ui.dialog.DialogGuestMode" : "de.lanvivex.cars.fragment.CarsListFragment";
        InternalDeeplinkActivity.startScreen(getContext(), screen);
    }

    @Override
    public void openProfile() {
        // clearAllStack is TRUE only here; both trophy screens pass FALSE.
        Bundle bundles = BundleKt.bundleOf(new Pair("tabNavigation", 4), new Pair("clearAllStack", Boolean.TRUE), new Pair("requestCode", 343435));
        InternalDeeplinkActivity.startScreen(getContext(), "de.lanvivex.profile.fragment.menu.ProfileFragment", bundles);
    }

    @Override
    public void openBankDetails() {
        String screen = isGuest() ? "de.lanvivex.authentication.ui.dialog.DialogGuestMode" : "de.lanvivex.profile.fragment.bank.BankDetailsFragment";
        InternalDeeplinkActivity.startScreen(getContext(), screen);
    }

    @Override
    public void openShare() {
        InternalDeeplinkActivity.startScreen(getContext(), "de.lanvivex.profile.fragment.share.ShareFragment");
    }

    public final void openTrophyDetails(int trophyId) {
        // The id travels in the bundle under "trophyId", with the same tabNavigation value as
        // openProfile and openMyTrophies.
        Bundle bundles = BundleKt.bundleOf(new Pair("tabNavigation", 4), new Pair("clearAllStack", Boolean.FALSE), new Pair("trophyId", trophyId));
        InternalDeeplinkActivity.startScreen(getContext(), "de.lanvivex.trophy.event.trophydetails.TrophyDetailsFragment", bundles);
    }

    public final void openMyTrophies() {
        Bundle bundles = BundleKt.bundleOf(new Pair("tabNavigation", 4), new Pair("clearAllStack", Boolean.FALSE));
        InternalDeeplinkActivity.startScreen(getContext(), "de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment", bundles);
    }

    @Override
    public void openOrderHistory() {
        String screen = isGuest() ? "de.lanvivex.authentication.ui.dialog.DialogGuestMode" : "de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment";
        InternalDeeplinkActivity.startScreen(getContext(), screen);
    }

    @Override
    public void openEditProfile() {
        String screen = isGuest() ? "de.lanvivex.authentication.ui.dialog.DialogGuestMode" : "de.lanvivex.profile.fragment.edit.EditProfileFragment";
        InternalDeeplinkActivity.startScreen(getContext(), screen);
    }
}
