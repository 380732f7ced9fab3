/*
 * Turns subscription params into a request, runs it on the tyre search source, and reduces the
 * outcome to an empty success or the failure.
 */
package app.subscribe4

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.domain.subscribe.data.SubscribeParams

internal class SubscribeInteractor(private val repository: TyreSearchSource) {
    suspend fun subscribe(params: SubscribeParams): Result<Unit> {
        val request = params.toRequest()
        return repository.execute(request).toResult().fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { Result.failure(it) }
        )
    }
}
