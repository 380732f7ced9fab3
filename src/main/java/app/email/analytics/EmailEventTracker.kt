/*
 * Maps each email-validation callback to exactly one analytics event sent through Analytics. The
 * decline, verify, marketing-checkbox and submit actions each have their own event, and the two
 * checkbox-related events carry the opt-in flag.
 */
package app.email.analytics

import analytics5.Analytics
import app.mail.events.MailChangeEvent
import app.mail.events.MailValidatedEvent
import app.mail.events.MailValidationCloseEvent
import app.screen.ScreenInfo

class EmailEventTracker(private val analytics: Analytics) : ProfileEvents {

    override fun trackDecline() {
        analytics.sendEvent(MailValidationCloseEvent())
    }

    override fun trackEmailVerification() {
        // Verification is reported as a screen view identified by a string, not as its own event
        // class.
        analytics.sendEvent(ScreenInfo("Email_validation_verify"))
    }

    override fun trackSpamCheckbox(hasMarketingOptIn: Boolean) {
        analytics.sendEvent(MailChangeEvent(hasMarketingOptIn))
    }

    override fun trackSubmit(hasMarketingOptIn: Boolean) {
        analytics.sendEvent(MailValidatedEvent(hasMarketingOptIn))
    }
}
