package app.messaging

import view.loader.LoadCallback

/** Where a pay-later message is shown; NONE sends no page type. */
enum class PageType { CART, LISTING, PRODUCT, SEARCH, NONE }

/**
 * What a pay-later message is loaded for: the amount, the page it sits on, whether it is shown at
 * all, and the callback that hears how the load went.
 */
data class MessagingConfig(
    val amount: Double?,
    val pageType: PageType,
    val isEnabled: Boolean,
    val payload: LoadCallback? = null,
)
