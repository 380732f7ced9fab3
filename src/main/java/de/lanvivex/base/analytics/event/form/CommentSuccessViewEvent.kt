/*
 * Reports a comment form success as CommentFormSuccess for every kit. Label kits get a Click
 * category, an action and a View_ label, while every other kit gets the same View_ text under
 * userId.
 */
package de.lanvivex.base.analytics.event.form

import unnamed.ScreenKit
import unnamed.AnalyticsEvent
import unnamed.LabelEventKit

open class CommentSuccessViewEvent(val formId: Long) : AnalyticsEvent {
    override fun eventName(k: ScreenKit): String? {
        return "CommentFormSuccess"
    }

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> {
                params["category"] = "Click"
                params["action"] = "CommentFormSuccess"
                // For formId 42 this gives "View_42"; the send subclass overwrites this key
                // afterwards.
                params["label"] = "View_$formId"
            }
            else -> params["userId"] = "View_$formId"
        }

        return params
    }
}
