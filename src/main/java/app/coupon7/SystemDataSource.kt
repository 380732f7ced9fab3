package app.coupon7

import de.lanvivex.domain.category.data.SystemResult

/**
 * The system data: loaded once on demand, or prefetched for its input coupons, which arrive as a
 * result of the implementation.
 */
interface SystemDataSource {

    /**
     * Null when the request brings no success value.
     */
    suspend fun loadSystemData(): SystemResult?

    fun prefetchInputCoupons()
}
