/*
 * Holds a tyre search source and fetches a mapper from the service locator on first access. The
 * lazy delegate uses no thread synchronization.
 */
package app.viewmodel2

import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper

class ProductViewModel(private val repository: TyreSearchSource) {

    private val mapper by lazy(LazyThreadSafetyMode.NONE, MapperProvider)

    private object MapperProvider : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            // The cast throws if the locator returns something that is not a Mapper.
            return ServiceLocator.getMapper(ShortProductModelToShortProductUiMapper::class.java) as Mapper
        }
    }
}
