/*
 * Analytics screen whose name is always "Chat start", whatever kit is passed.
 */
package de.lanvivex.support.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class SupportChatScreen : AnalyticsScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "Chat start"
    }

}
