/*
 * Names this analytics screen ReturnStep followed by stepNumber, read each time getScreenName
 * runs.
 */
package de.lanvivex.profile.analytics.screen.returns

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class ReturnStepScreen : AnalyticsScreen() {

    var stepNumber: Int = 0


    override fun getScreenName(kit: AnalyticsKit): String {
        // For example, stepNumber 2 gives ReturnStep2, and if stepNumber is never set it gives
        // ReturnStep0.
        return "ReturnStep" + stepNumber
    }
}
