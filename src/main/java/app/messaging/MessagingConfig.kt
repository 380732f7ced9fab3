package app.messaging

import view.loader.LoadCallback

/**
 * What a PayPal message is loaded for: the amount, the page it is on, the callback told about the
 * load, and whether a message is shown at all (a disabled config loads nothing).
 */
class MessagingConfig(
    val amount: Double?,
    val pageType: PageType,
    val payload: LoadCallback? = null,
    val isEnabled: Boolean = true,
) {
    constructor(amount: Double?, pageType: PageType, isEnabled: Boolean) : this(amount, pageType, null, isEnabled)

    /** The amount under the name the view loader keeps it by. */
    val key: Double? get() = amount

    /** The page type under the name the view loader keeps it by. */
    val extras: PageType get() = pageType
}
