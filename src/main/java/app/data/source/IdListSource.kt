/*
 * Fetches grouped models from ModelListSource.fetchTopModels and converts them into an
 * IdListResult. On success, each ModelGroup becomes a GroupedModel titled with a GroupTitle; on
 * failure, the throwable is mapped by toIdListError.
 */
package app.data.source

import app.domain.contract.IdListContract
import app.domain.model.GroupedModel
import app.domain.model.ModelTitle.GroupTitle
import app.domain.result.IdListResult
import app.models.ModelListSource
import app.models.ModelListSource.ModelGroup

class IdListSource(
        private val repository: ModelListSource
) : IdListContract {

    override suspend fun fetchIdList(id: Int): IdListResult {
        // The id argument is passed as the requested size, so fetchIdList(5) calls
        // fetchTopModels(size = 5).
        return repository.fetchTopModels(size = id)
                .fold(
                        onSuccess = { modelGroupList ->
                            IdListResult.Success(models = modelGroupList.toModels())
                        },
                        onFailure = { exception ->
                            exception.toIdListError()
                        }
                )
    }

    /**
     * Keeps the order and number of groups, wrapping each title in GroupTitle and handing over the
     * group's models.
     */
    private fun List<ModelGroup>.toModels() = map {
        GroupedModel(
                title = GroupTitle(it.title),
                models = it.models
        )
    }
}
