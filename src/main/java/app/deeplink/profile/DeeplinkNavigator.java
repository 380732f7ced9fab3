/*
 * Contract for handling profile deeplinks with an optional trophy id and for opening each
 * profile-area screen.
 */
package app.deeplink.profile;

import android.net.Uri;

public interface DeeplinkNavigator {
    void handleDeeplink(Uri uri, Integer trophyId);

    void openAddressList();

    void openBankDetails();

    void openCarsList();

    void openEditProfile();

    void openOrderHistory();

    void openProfile();

    void openShare();
}
