package autoscroll

/**
 * The kind of banner an auto-scrolling banner list shows.
 */
enum class AutoScrollSource {
    VIDEO,
    PROMO
}
