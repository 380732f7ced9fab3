/*
 * Contract for storing recently viewed products: overwrite the whole list, read it, or add one
 * product.
 */
package app.recentlyviewed

import de.lanvivex.domain.product.data.ShortProductUi

interface RecentlyViewedSource {

    suspend fun saveRecentlyViewed(list: List<ShortProductUi>)

    suspend fun getRecentlyViewed(): List<ShortProductUi>

    suspend fun addRecentlyViewed(product: ShortProductUi)
}
