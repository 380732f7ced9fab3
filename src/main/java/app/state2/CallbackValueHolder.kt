/*
 * Exposes the given callback function itself as the item's state flow value.
 */
package app.state2

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CallbackValueHolder(callback:(Any?) -> Unit) : CompanyViewModelItem {
    override val value: StateFlow<Any?> = MutableStateFlow(callback)
}
