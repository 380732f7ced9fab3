/*
 * Asks the store whether it holds no items, answered through isEmpty.
 */
package chat

import kotlinx.coroutines.CompletableDeferred

internal class IsEmptyQuery(val isEmpty: CompletableDeferred<Boolean>) : ChatEvent()
