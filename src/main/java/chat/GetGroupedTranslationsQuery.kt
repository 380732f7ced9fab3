/*
 * Asks the store for its items grouped by date, given translation strings.
 */
package chat

import app.chat.model.ChatListItem
import kotlinx.coroutines.CompletableDeferred

internal class GetGroupedTranslationsQuery(val getGrouped: CompletableDeferred<Map<String, List<ChatListItem>>>, val translations: Map<String, String>) : ChatEvent()
