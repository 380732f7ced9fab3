package unnamed

/** Where the safe-order block was used: the label that SafeOrderEvent sends. */
enum class SafeOrderLabel(val value: String) {
    CHECKOUT("Checkout"),
}
