/*
 * Converts the Result of ItemRepository.fetchItemList into an ItemListResult: a success value is
 * wrapped in Success, and a failure is mapped through toItemListError.
 */
package app.data.source

import app.domain.contract.ItemListContract
import app.domain.result.ItemListResult
import app.models.ItemRepository

class ItemListSource(
    private val repository: ItemRepository
) : ItemListContract {

    override suspend fun fetchItemList(): ItemListResult {
        // An IOException becomes ItemListResult.Error.Network, and any other failure becomes
        // Unknown carrying the exception.
        return repository.fetchItemList()
            .fold(
                onSuccess = { model ->
                    ItemListResult.Success(model)
                },
                onFailure = { exception ->
                    exception.toItemListError()
                }
            )
    }
}
