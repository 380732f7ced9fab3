/*
 * Fetches related subcategories for a category and car. schedule builds a request from both ids,
 * sends it through remoteSource and wraps the outcome with ResultUtils.toResult. It then maps the
 * response data through a SubcategoryMapper into a RelatedResult. The mapper is looked up from
 * ServiceLocator only when it is first needed.
 */
package app.related.impl

import app.api2.ResultUtils
import app.core2.BaseCoroutinePresenter
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.category.RelatedCategoryRequestBuilder
import de.lanvivex.core.models.api.response.subcategory.RelatedCategoryResponse
import de.lanvivex.domain.category.mapper.SubcategoryMapper
import de.lanvivex.domain.related.data.RelatedResult
import locator.ServiceLocator

class RelatedCategoryRepository : BaseCoroutinePresenter(), ScheduledTaskListener {

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so two threads reading the mapper for the first
     * time at once may each run the factory.
     */
    val mapperLazy = lazy(LazyThreadSafetyMode.NONE, SubcategoryMapperFactory)

    /**
     * The cast throws ClassCastException if the locator hands back a mapper of another type.
     */
    val subcategoryMapper: SubcategoryMapper
        get() = mapperLazy.value as SubcategoryMapper

    override suspend fun schedule(categoryId: Int, carId: Long): Result<RelatedResult> {
        return ResultUtils.toResult(
            source = remoteSource.request(
                RelatedCategoryRequestBuilder()
                    .categoryId(categoryId)
                    .carId(carId)
                    .build()
            )
        )
            .map { source: RelatedCategoryResponse ->
                RelatedResult(data = subcategoryMapper.map(source = source.data))
            }
    }

    private object SubcategoryMapperFactory : () -> Mapper<*, *> {

        /**
         * The MapperModule instance is thrown away; only its construction runs before the lookup.
         */
        override fun invoke(): Mapper<*, *> {
            MapperModule()
            return ServiceLocator.getMapper(SubcategoryMapper::class.java)
        }
    }
}
