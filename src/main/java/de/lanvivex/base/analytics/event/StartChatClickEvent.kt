/*
 * Builds the start_chat_click event for a user and a department.
 */
package de.lanvivex.base.analytics.event

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.ScreenKit

class StartChatClickEvent(private val userId: String, private val department: String) :AnalyticsEvent{

    override fun eventName(k: ScreenKit) = "start_chat_click"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val ff = super.buildParams(k)
        when(k){
            is CategoryActionKit -> {
                ff["category"] = "Click"
                // The escaped quotes produce the text "Start chat" click, with the quotes
                // included.
                ff["action"] = "\"Start chat\" click"
                ff["label"] = "User ID: $userId"
            }
            else -> {
                // Other kits get the current time as day.month.year, hour:minute on a 24-hour
                // clock in the device locale. The time is read on each buildParams call, so two
                // calls can give different times.
                val currentTime = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
                    .format(Date())
                ff["time"] = currentTime
                ff["department"] = department
                ff["user_id"] = userId
            }
        }
        return ff
    }
}
