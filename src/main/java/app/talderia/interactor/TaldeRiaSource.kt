/*
 * Sends states through notifyResult in a fixed order: loading on, then either the mapped models
 * with the current car or the API error, then loading off. The car is looked up before the API
 * call, so both are at hand when the result is built.
 */
package app.talderia.interactor

import app.api2.ApiClient
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.await
import app.cars2.CarRepository
import app.core2.ApiErrorState
import app.core2.BaseCoroutinePresenter
import app.core2.LoadingState
import de.lanvivex.domain.talderia.data.CarModelUI
import de.lanvivex.domain.talderia.data.TaldeRiaResult
import de.lanvivex.domain.talderia.mapper.CarModelMapperImpl
import kotlinx.coroutines.flow.firstOrNull

/**
 * Loads the product's suitable car models (ArticleApi.getRelatedCarModels) and the user's current
 * car, and hands on loading, the result or the API error to [output].
 */
class TaldeRiaSource : BaseCoroutinePresenter(), TaldeRiaInteractor {

    override suspend fun fetchTaldeRia(productId: Long) {
        notifyResult(LoadingState(true))
        // firstOrNull takes only the first emission of the cars flow and stops collecting; a flow
        // that completes empty gives null, which goes into the result as no current car.
        val currentCar = CarRepository().getCarsFlow().firstOrNull()
        when (val response = ApiClient().api.getRelatedCarModels(productId).await()) {
            is ApiSuccess -> {
                // orEmpty hands the mapper an empty list when the response holds no list.
                @Suppress("UNCHECKED_CAST")
                val models = CarModelMapperImpl().mapCarModels(response.data.getResponse().orEmpty()) as List<CarModelUI>
                notifyResult(TaldeRiaResult(currentCar, models))
            }
            is Failure -> notifyResult(ApiErrorState(response.exception))
        }
        // Sent after either branch, so loading is switched off on failure as well as on success.
        notifyResult(LoadingState(false))
    }
}
