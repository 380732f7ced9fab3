/*
 * Loads category data for the current car from a remote source and maps it into UI result objects.
 * Each public load first suspends on loadCurrentCarId, then passes that id to a request builder
 * along with the category id, so the car request always runs before the category request.
 * Responses go through two lazily created mappers, and a failed call gives an empty result rather
 * than an exception.
 */
package app.category.logical

import app.api2.Failure
import app.api2.ApiSuccess
import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.category.PrileRelRequestBuilder
import de.lanvivex.core.models.api.request.category.SubCategoryRequestBuilder
import de.lanvivex.domain.category.data.LogicalCategoryChildResult
import de.lanvivex.domain.category.data.LogicalCategoryResult
import de.lanvivex.domain.category.mapper.LogicalCategoryResultMapper
import de.lanvivex.domain.category.mapper.SubcategoryLogicalChildMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.singleOrNull
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.prilerel.PrileRelResponse
import de.lanvivex.core.models.api.response.subcategory.SubCategoryResponse
import de.lanvivex.domain.category.data.SubcategoryChildUI
import app.data.mapping.withCounter
import org.mapstruct.factory.Mappers

class CategoryRepository : BaseCoroutinePresenter(), CategoryApi {

    /**
     * Created on first use without locking (LazyThreadSafetyMode.NONE), so two threads touching it
     * at once may each build a mapper; the MapperModule instance is built and dropped before the
     * lookup.
     */
    private val subcategoryMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(SubcategoryLogicalChildMapper::class.java)
    }
    private val logicalCategoryMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(LogicalCategoryResultMapper::class.java)
    }

    // Resolves the id of the current car, or -1 if the request fails.
    private suspend fun loadCurrentCarId(): Long {
        val request = CurrentCarRequestBuilder().build()
        // first() takes the first value and cancels the flow; if the flow ends without emitting,
        // first() throws NoSuchElementException instead of giving -1. flowOn moves the upstream
        // request onto the IO dispatcher.
        return remoteSource.flowRequest<CurrentCarResponse>(request).distinctUntilChanged().map { result ->
            when (result) {
                is ApiSuccess -> result.data.data.idCar.toLong()
                is Failure -> -1L
            }
        }.withCounter().flowOn(Dispatchers.IO).first()
    }


    override suspend fun loadSubcategoryChildren(categoryId: Int): LogicalCategoryChildResult {
        val requestSubCategoryChildren = SubCategoryRequestBuilder()
            .carId(loadCurrentCarId())
            .categoryId(categoryId)
            .build()

        when (val childResult = remoteSource.execute<SubCategoryResponse>(requestSubCategoryChildren)) {
            is ApiSuccess -> {
                return LogicalCategoryChildResult(
                    subcategoryMapper.map(childResult.data.data.items) as List<SubcategoryChildUI>
                )
            }

            is Failure -> {
                //TODO implements error handler
                return LogicalCategoryChildResult(ArrayList())
            }
        }
    }

    override suspend fun loadPrileRel(categoryId: Int): LogicalCategoryResult {
        val request =
            PrileRelRequestBuilder()
                .carId(loadCurrentCarId())
                .id(categoryId)
                .build()
        // singleOrNull gives null both when no Success arrives and when more than one does, so two
        // successful emissions also end in the empty result below.
        val categoryFlow = remoteSource.flowRequest<PrileRelResponse>(request)
            .filter { it is ApiSuccess }
            .map { it as ApiSuccess }
            .map { it.data.data }
            .map { logicalCategoryMapper.map(it.items, it.banners) }
        // A failed request emits no Success; the caller then gets an empty group, as a failed child
        // request gives an empty child list.
        return categoryFlow.singleOrNull() ?: LogicalCategoryResult(ArrayList(), ArrayList<Any>())
    }
}
