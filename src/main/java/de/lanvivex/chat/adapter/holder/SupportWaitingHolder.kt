/*
 * Tells the user how many are waiting for an agent, picking singular or plural wording from the
 * count.
 */
package de.lanvivex.chat.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.chat.R
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.WaitingMessage

class SupportWaitingHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(msg: Message) {
        msg as WaitingMessage
        // The count is compared as a string, so "1" takes the singular string and "3" or "01" take
        // the plural.
        val resId = when (msg.count == "1") {
            true -> R.string.please_wait_for_an_agent_there_is
            else -> R.string.please_wait_for_an_agent_there_are
        }
        // The count is passed as the format argument of the chosen string.
        view.findViewById<TextView>(R.id.tvSupportWait).text = view.context.resources.getString(resId, msg.count)
    }
}
