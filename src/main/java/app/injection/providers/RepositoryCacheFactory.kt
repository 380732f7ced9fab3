/*
 * Creates a SellerInfoLoader backed by the given TyreSearchSource.
 */
package app.injection.providers

import app.bridge2.TyreSearchSource
import app.product.seller.SellerInfoLoader

class RepositoryCacheFactory {
    fun createRepositoryCache(repository: TyreSearchSource): SellerInfoLoader {
        return SellerInfoLoader(repository)
    }
}
