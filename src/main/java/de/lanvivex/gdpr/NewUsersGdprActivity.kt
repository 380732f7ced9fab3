/*
 * Uses the new-users tracking agreement fragment for every index.
 */
package de.lanvivex.gdpr

import de.lanvivex.gdpr.agreement.NewUsersTrackingAgreementFragment

class NewUsersGdprActivity : GdprActivity() {

    override fun createFragment(index: Int): NewUsersTrackingAgreementFragment {
        return NewUsersTrackingAgreementFragment()
    }
}
