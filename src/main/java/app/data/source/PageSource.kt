/*
 * Fetches one page of models from ModelListSource.fetchOtherModels and converts the outcome into a
 * PageResult. It relies on toModels and toPageError, which are defined alongside it in this
 * package.
 */
package app.data.source

import app.domain.contract.PageContract
import app.domain.result.PageResult
import app.models.ModelListSource

class PageSource(
    private val repository: ModelListSource
) : PageContract {

    override suspend fun fetchPage(page: Int, size: Int): PageResult {
        // Page and size are forwarded unchanged; on success, each TypeGroup becomes a
        // GroupedModel.
        return repository.fetchOtherModels(page, size)
            .fold(
                onSuccess = { model ->
                    PageResult.Success(models = model.toModels())
                },
                onFailure = { exception ->
                    exception.toPageError()
                }
            )
    }
}
