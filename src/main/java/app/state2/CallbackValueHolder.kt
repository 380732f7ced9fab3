package app.state2

import app.flow3.ObservableValue
import app.flow3.createObservable

/**
 * Exposes a value observable created once from the callback passed in.
 */
class CallbackValueHolder(callback:(Any?) -> Unit) : CompanyViewModelItem {
    override val value: ObservableValue<Any?> = createObservable(callback)
}
