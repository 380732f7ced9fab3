/*
 * Requests the categories for one car through the inherited remote source and wraps the mapped UI
 * list in a CategoryResult.
 */
package app.category.logical

import app.core2.BaseCoroutinePresenter
import app.data.mapping.successValue
import de.lanvivex.core.models.api.request.category.CategoryRequestBuilder
import de.lanvivex.core.models.api.response.CategoryResponse
import de.lanvivex.domain.category.data.CategoryResult
import de.lanvivex.domain.category.mapper.CategoryMapperImpl

class CategoryFetcher : BaseCoroutinePresenter(), WishlistInteractor {

    val categoryMapper: CategoryMapperImpl by lazy { CategoryMapperImpl() }

    override suspend fun fetchCategories(carId: Long): CategoryResult? {
        val builder = CategoryRequestBuilder()
            .carId(carId)
        // A null success value makes the whole call return null, and a non-null value of another
        // type makes the cast throw.
        return (remoteSource.requestSuspend(builder.build()).successValue() as CategoryResponse?)?.let {
            val categories = categoryMapper.toUiList(it.data)
            CategoryResult(categories)
        }
    }
}
