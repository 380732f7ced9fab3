/*
 * Asks the store for the first message model's index, -1 if none.
 */
package chat

import kotlinx.coroutines.CompletableDeferred

internal class FindQuery(val find: CompletableDeferred<Long?>) : ChatEvent()
