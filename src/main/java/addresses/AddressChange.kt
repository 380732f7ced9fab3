package addresses

/**
 * A change of one of the order's addresses started from the summary.
 */
object AddressChange {

    /** Which address the user set out to change. */
    enum class Type { SHIPPING, BILLING }
}
