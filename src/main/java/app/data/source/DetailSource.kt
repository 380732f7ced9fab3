/*
 * Converts the Result of DetailRepository.fetchDetail into a DetailResult: a success value is
 * wrapped in Success, and a failure is mapped through toDetailError.
 */
package app.data.source

import app.domain.contract.DetailContract
import app.domain.result.DetailResult
import app.models.DetailRepository

class DetailSource(
    private val repository: DetailRepository
) : DetailContract {

    override suspend fun fetchDetail(): DetailResult {
        // Both branches produce a DetailResult, so a network IOException arrives as Error.Network
        // and any other throwable as Error.Unknown.
        return repository.fetchDetail()
            .fold(
                onSuccess = { model ->
                    DetailResult.Success(model)
                },
                onFailure = { exception ->
                    exception.toDetailError()
                }
            )
    }
}
