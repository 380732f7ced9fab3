/*
 * Reports e-mail confirmation by sending a new ConfirmMailEvent through the held
 * AnalyticsController each time trackEmailValidationConfirm is called; a repeated call sends the
 * event again.
 */
package emailconfirmtracking;

import analytics5.AnalyticsController;
import app.mail.events.ConfirmMailEvent;

/** The e-mail confirm screen's tracker (EmailValidationConfirmViewModel takes it as an app.analytics.EventTracker). */
public final class EmailConfirmTrackingImpl implements app.analytics.EventTracker {
    private final AnalyticsController analyticsController;

    public EmailConfirmTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }

    @Override
    public void trackEmailValidationConfirm() {
        analyticsController.sendEvent(new ConfirmMailEvent());
    }
}
