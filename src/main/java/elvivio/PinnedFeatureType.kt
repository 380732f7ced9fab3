package elvivio

/** The features whose pinned notification DalvoNiaStoreFactory keeps a shown-timestamp for, each under its own key. */
enum class PinnedFeatureType {
    ORDER_HISTORY,
    COUPON,
    BONUS,
}
