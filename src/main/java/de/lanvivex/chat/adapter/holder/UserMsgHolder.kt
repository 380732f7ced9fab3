/*
 * Binds a user's text message with tappable web links and marks it when its status is FAILING. The
 * failure icon and the state text are shown or hidden together on every bind, so a reused row
 * never keeps markers from a message it showed earlier. Tapping the row retries only a failing
 * message.
 */
package de.lanvivex.chat.adapter.holder

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.chat.R
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.MessageStatus
import de.lanvivex.chat.util.singleClick

class UserMsgHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(
            msg: Message,
            onRetrySendMessage: (Message) -> Unit
    ) {
        view.findViewById<TextView>(R.id.tvMessage).text = msg.text
        view.findViewById<TextView>(R.id.tvMessage).movementMethod = LinkMovementMethod.getInstance()
        // Links are added after the text is set, because setting the text again would drop them.
        Linkify.addLinks(view.findViewById<TextView>(R.id.tvMessage), Linkify.WEB_URLS)

        view.findViewById<ImageView>(R.id.ivFailedUpload).visibility = when (msg.status == MessageStatus.FAILING) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        view.findViewById<TextView>(R.id.tvStateMsg).visibility = when (msg.status == MessageStatus.FAILING) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // The listener is replaced on every bind and forwards to onRetrySendMessage only when the
        // status is FAILING; taps on other messages do nothing.
        view.singleClick {
            if (msg.status == MessageStatus.FAILING) onRetrySendMessage(msg)
        }
    }
}
