/*
 * Loads paginated PDF manuals for an article and records manual views through the remote source,
 * each call in its own launched coroutine. loadManuals first suspends on loadCurrentCar so the car
 * id is known before the list request is built, then notifies a PdfManualsForProductResult made
 * from the response's pagination and results.
 */
package app.manuals2

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.data.mapping.toPaginationUi
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.pdf.PdfIncrementRequestBuilder
import de.lanvivex.core.models.api.request.pdf.PdfRequestBuilder
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.pdf.PdfListResponse
import de.lanvivex.domain.pdf.data.PdfManualsForProductResult
import de.lanvivex.domain.pdf.data.mapTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PdfManualsViewModel : BaseCoroutinePresenter(), ManualsInteractor {

    override fun loadManuals(articleId: Long, page: Int) {
        launch {
            // Because loadCurrentCar runs inside the builder chain, the list request waits for the
            // car lookup; a failed lookup passes -1 as the car id.
            val request = PdfRequestBuilder()
                .articleId(articleId.toInt())
                .carId(loadCurrentCar())
                .page(page)
                .build()
            val response = getRemoteSource().execute<PdfListResponse>(request)
            // Only an ApiSuccess is passed on; any other response ends the coroutine without
            // notifying.
            if (response is ApiSuccess)
                notifyResult(
                    PdfManualsForProductResult(
                        response.data.data.pagination.toPaginationUi(),
                        response.data.data.results.mapTo()
                    )
                )
        }
    }

    override fun incrementManualPage(id: Int) {
        launch {
            val request = PdfIncrementRequestBuilder()
                .id(id)
                .build()
            // The response is not read, so the outcome of this call has no effect here.
            getRemoteSource().requestSuspend(request)
        }
    }

    private suspend fun loadCurrentCar(): Int? {
        val request = CurrentCarRequestBuilder().build()
        // Takes only the first emitted value, computed on Dispatchers.IO, with a Failure mapped to
        // -1.
        return getRemoteSource().flowRequest<CurrentCarResponse>(request)
            .map { result ->
                when (result) {
                    is ApiSuccess -> result.data.data.idCar
                    is Failure -> {
                        result.error
                        -1
                    }
                }
            }
            .withCounter()
            .flowOn(Dispatchers.IO)
            .first()
    }
}
