/*
 * Shows a support message with its sender's name and turns web addresses in the text into tappable
 * links.
 */
package de.lanvivex.chat.adapter.holder

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.chat.R
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.SupportMessage

class SupportHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(msg: Message) {
        // A message of any other type throws ClassCastException here.
        msg as SupportMessage
        view.findViewById<TextView>(R.id.tvSupportName).text = msg.sender.name
        view.findViewById<TextView>(R.id.tvMessage).text = msg.text
        view.findViewById<TextView>(R.id.tvMessage).movementMethod = LinkMovementMethod.getInstance()
        // Links are added after the text is set, because setting the text again would drop them.
        Linkify.addLinks(view.findViewById<TextView>(R.id.tvMessage), Linkify.WEB_URLS)
    }
}
