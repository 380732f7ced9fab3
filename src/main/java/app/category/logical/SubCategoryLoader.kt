/*
 * Fetches subcategories through the inherited remote source and reports every outcome through
 * notifyResult, whether a cached result, a mapped response or an error wrapper; the items and
 * banners fields serve as the cache between calls and change only on success.
 */
package app.category.logical

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.category.SubCategoryRequestBuilder
import de.lanvivex.core.models.api.response.subcategory.SubCategoryResponse
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.category.data.SubCategoryResult
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.domain.category.mapper.SubcategoryResultMapper

// Loads the subcategories of a category for a car. A previously loaded result is
// delivered first, then the list is requested again and the mapped result is delivered.
class SubCategoryLoader : BaseCoroutinePresenter(), PaymentActionListener {

    /**
     * Resolved on first use without locking; a MapperModule is constructed just before the locator
     * lookup.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(SubcategoryResultMapper::class.java)
    }

    var items: List<SubcategoryUI> = ArrayList()

    var banners: List<BannerImageUI> = emptyList()

    override suspend fun fetchSubCategories(car: UserCarUI?, categoryId: Int) {
        // Only a non-empty items list triggers the replay, so zero items with two banners sends
        // nothing before the request.
        if (items.isNotEmpty()) {
            val cachedResult = SubCategoryResult(items, banners)
            notifyResult(cachedResult)
        }

        // A null car or a null typeId leaves the carId null.
        val request = SubCategoryRequestBuilder()
            .carId(car?.typeId?.toLong())
            .categoryId(categoryId)
            .build()

        when (val result = remoteSource.execute<SubCategoryResponse>(request)) {
            is ApiSuccess -> {
                val body = result.data
                val mappedResult = mapper.mapToResult(body.data.items, body.data.banners)
                // The fields are replaced before notifying, so a later call replays exactly this
                // result.
                this.items = mappedResult.data
                this.banners = mappedResult.banners
                notifyResult(mappedResult)
            }
            is Failure -> notifyResult(ApiErrorWrapper(result.exception))
        }
    }
}
