package app.paylink.data

/**
 * The 3-D Secure settings of the shop: whether Braintree's 3-D Secure is on, read from the last
 * stored settings, and a fresh load of them.
 */
interface PaylinkRepository2 {
    suspend fun isThreeEnabled(): Boolean

    /**
     * A ThreeDSecureResult on success, a PaylinkFailureResult on failure.
     */
    suspend fun loadThreeDSecureResult(): Any
}
