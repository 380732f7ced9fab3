/*
 * Shows the plain text of any message in a single status line.
 */
package de.lanvivex.chat.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.chat.R
import de.lanvivex.chat.model.Message

class SupportOnlineHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(msg: Message) {
        view.findViewById<TextView>(R.id.tvStateMsg).text = msg.text
    }
}
