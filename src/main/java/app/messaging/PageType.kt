package app.messaging

/** The page a PayPal message is shown on; NONE sends no page type. */
enum class PageType { CART, LISTING, PRODUCT, SEARCH, NONE }
