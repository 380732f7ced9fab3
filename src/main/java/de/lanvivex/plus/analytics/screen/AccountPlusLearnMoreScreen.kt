/*
 * Names the analytics screen with a fixed action string; the kit argument is unused.
 */
package de.lanvivex.plus.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class AccountPlusLearnMoreScreen : AnalyticsScreen() {
    override fun actionName(kit: AnalyticsKit): kotlin.String =
		        "Account Plus learnMore"
    }
