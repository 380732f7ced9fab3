/*
 * Keeps the chat's list items in a synchronized TreeSet, in the items' natural order, and reads or
 * changes it only inside one coroutine that drains a rendezvous channel. Callers must run start in
 * a scope first. After that, sendAction suspends until the loop takes the event, and the loop
 * completes the event's query deferred and its channel flag once it has handled it. stop closes
 * the channel, which ends the loop.
 */
package chat

import mapper.MessageMapper
import app.chat.model.ChatListItem
import app.chat.model.ChatMessageModels
import app.chat.model.MessageUiModel
import app.chat.model.SupportIsTypingChatElementModel
import app.chat.session.MessageDateGrouper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.TreeSet

internal class ChatMessagesStore(
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Null before start and after stop; sendAction then drops events, so their deferreds are never
     * completed.
     */
    private var actor: Channel<ChatEvent>? = null

    private val chatMessages: MutableSet<ChatListItem> = Collections.synchronizedSet(TreeSet())

    fun stop() {
        actor?.close()
        actor = null
    }

    fun CoroutineScope.start() {
        actor = Channel()
        launch(dispatcherProvider.default()) {
            // Events are handled one at a time; the channel is cancelled once consumption ends
            actor?.consumeEach { event ->
                when (event) {
                    is ChatCleared -> chatMessages.clear()
                    is FindQuery -> {
                        // Takes the first one in the set's sort order; with none present the
                        // answer is -1.
                        val messageUiModel = chatMessages.filterIsInstance<ChatMessageModels>().firstOrNull()
                        event.find.complete(messageUiModel?.index ?: -1L)
                    }

                    is GetGroupedTranslationsQuery -> {
                        event.getGrouped.complete(
                            MessageDateGrouper().groupByDate(chatMessages, event.translations)
                        )
                    }

                    is IsEmptyQuery -> event.isEmpty.complete(chatMessages.isEmpty())
                    is MessageAdded -> chatMessages.add(event.msg)
                    is MessageRemoved -> {
                        // Mapped only to get the id that stored items are compared against.
                        val toItem = MessageMapper.toItem(event.msg)
                        // Message models also match by their index, other items only by id
                        chatMessages.firstOrNull { item ->
                            when (item) {
                                is MessageUiModel -> item.id == toItem.id || item.index == event.msg.index
                                else -> item.id == toItem.id
                            }
                        }?.let {
                            // Only the first match is removed, even if more items match.
                            chatMessages.remove(it)
                        }
                    }

                    is MessageReplaced -> {
                        chatMessages.removeAll { it is SupportIsTypingChatElementModel }
                        chatMessages.add(event.msg)
                    }

                    is SupportTypingRemoved -> chatMessages.removeAll { it is SupportIsTypingChatElementModel }
                }

                // Completed for every event kind, so callers that add or remove items can also
                // await the update.
                event.channel.complete(true)
            }
        }
    }

    suspend fun sendAction(event: ChatEvent) {
        actor?.send(event)
    }
}
