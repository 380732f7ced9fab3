/*
 * Analytics screen whose name is always "Chat end", whatever kit is passed.
 */
package de.lanvivex.support.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class ChatEndScreen : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return "Chat end"
    }
}
