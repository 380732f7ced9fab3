/*
 * Screen callbacks for check-in: one receives check-in info for display, the other signals that
 * check-in started.
 */
package app.checkin2;

import de.lanvivex.domain.checkin.models.CheckInInfoUI;

import app.core2.ScreenView;

public interface CheckInCallbacks extends ScreenView {

    void onCheckInInfo(CheckInInfoUI checkInInfoUI);

    void onCheckInStarted();
}
