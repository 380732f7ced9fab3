package branerio

/**
 * The invite coupon's request: a BraneRioResult with the coupon, or the ApiErrorWrapper of the API
 * error it ended with.
 */
interface BraneRioContract {
    suspend fun requestShare(): Any
}
