package app.state2

import kotlinx.coroutines.flow.StateFlow

/** A value a seller-info layout binds (the page-selection callback, CallbackValueHolder). */
interface CompanyViewModelItem {
    val value: StateFlow<Any?>
}
