/*
 * Backs a chat RecyclerView with an ordered list of Message objects, choosing a row layout and
 * holder from each message's runtime class. RecyclerView first asks getItemViewType for a
 * position, then onCreateViewHolder builds the holder for that type, then onBindViewHolder hands
 * the same message and the matching click callbacks to that holder's bind. add, remove and setData
 * are the only writers of the list, and each one sends the matching change notification so the
 * rows stay in step with it.
 */
package de.lanvivex.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.chat.R
import de.lanvivex.chat.adapter.holder.SupportHolder
import de.lanvivex.chat.adapter.holder.SupportOnlineHolder
import de.lanvivex.chat.adapter.holder.SupportWaitingHolder
import de.lanvivex.chat.adapter.holder.UserImageHolder
import de.lanvivex.chat.adapter.holder.UserMsgHolder
import de.lanvivex.chat.model.ImageMessage
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.SupportMessage
import de.lanvivex.chat.model.TextMessage
import de.lanvivex.chat.model.WaitingMessage
import unnamed.RequestManager

class ChatAdapter(
        private val onViewPhoto: (String, ImageView) -> Unit,
        private val onRetrySendMessage: (Message) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var glideRequestManager: RequestManager? = null

    companion object {
        /**
         * The view-type codes shared by getItemViewType and onCreateViewHolder, so a code returned
         * by one must have a branch in the other.
         */
        private const val TYPE_USER_TEXT = 0
        private const val TYPE_USER_IMAGE = 1
        private const val TYPE_SUPPORT = 2
        private const val TYPE_WAIT_SUPPORT = 3
        private const val TYPE_SUPPORT_ONLINE_STATE = 4
    }

    /**
     * Owned by the adapter; setData copies elements into it rather than keeping the caller's list.
     */
    private val msgList = arrayListOf<Message>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater= LayoutInflater.from(viewGroup.context)

        return when (viewType) {
            TYPE_USER_TEXT ->
                UserMsgHolder(inflater.inflate(R.layout.rv_user_msg_item, viewGroup, false))

            TYPE_USER_IMAGE ->
                UserImageHolder(inflater.inflate(R.layout.rv_user_image_item, viewGroup, false))

            TYPE_SUPPORT ->
                SupportHolder(inflater.inflate(R.layout.rv_support_msg_item, viewGroup, false))

            TYPE_WAIT_SUPPORT ->
                SupportWaitingHolder(inflater.inflate(R.layout.rv_wait_support, viewGroup, false))

            TYPE_SUPPORT_ONLINE_STATE ->
                SupportOnlineHolder(inflater.inflate(R.layout.rv_support_online, viewGroup, false))

            else ->
                UserMsgHolder(inflater.inflate(R.layout.rv_user_msg_item, viewGroup, false))
        }
    }

    fun initGlideRequestManager(glideRequestManager: RequestManager) {
        this.glideRequestManager = glideRequestManager
    }

    override fun getItemViewType(position: Int): Int {
        val msg = msgList[position]
        // Any message that is not one of the four checked classes is shown as an online-state row.
        return when {
            msg is TextMessage -> TYPE_USER_TEXT
            msg is ImageMessage -> TYPE_USER_IMAGE
            msg is SupportMessage -> TYPE_SUPPORT
            msg is WaitingMessage -> TYPE_WAIT_SUPPORT
            else -> TYPE_SUPPORT_ONLINE_STATE
        }
    }

    override fun getItemCount() = msgList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msg = msgList[position]
        // The holder class follows from the view type, which came from the message class, so each
        // holder gets the message kind its bind expects.
        when (holder) {
            is UserMsgHolder -> holder.bind(msg, onRetrySendMessage)
            is UserImageHolder -> holder.bind(msg, onViewPhoto, onRetrySendMessage)
            is SupportHolder -> holder.bind(msg)
            is SupportWaitingHolder -> holder.bind(msg)
            is SupportOnlineHolder -> holder.bind(msg)
        }
    }

    fun add(msg: Message) {
        msgList.add(msg)
        // The new item is always the last one; after adding to a list of 3, size is 4 and position
        // 3 is announced.
        notifyItemInserted(msgList.size - 1)
    }

    fun remove(msg: Message) {
        // indexOf matches by equals and finds the first match only; a message not in the list is
        // ignored without a notification.
        val index = msgList.indexOf(msg)
        if (index >= 0) {
            msgList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun setData(msgData: ArrayList<Message>) {
        msgList.clear()
        msgList.addAll(msgData)
        // Every row is redrawn, since no finer change information is known here.
        notifyDataSetChanged()
    }
}
