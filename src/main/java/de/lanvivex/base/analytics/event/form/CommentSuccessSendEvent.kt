/*
 * Keeps the view event's name and keys but swaps the View_ prefix for Send_, so for formId 7 the
 * label or userId is Send_7 instead of View_7.
 */
package de.lanvivex.base.analytics.event.form

import unnamed.ScreenKit
import unnamed.LabelEventKit

class CommentSuccessSendEvent(formId: Long) : CommentSuccessViewEvent(formId) {
    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> params["label"] = "Send_$formId"
            else -> params["userId"] = "Send_$formId"
        }

        return params
    }
}
