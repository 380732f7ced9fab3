/*
 * Implements ItemContract by fetching an item from ItemRepository and converting the repository's
 * return with the toResult extension from app.api2.
 */
package app.data.source

import app.domain.contract.ItemContract
import app.models.ItemRepository
import app.api2.toResult

class ItemRepositorySource(
    private val repository: ItemRepository
) : ItemContract {

    override suspend fun fetchItem(id: Int) = repository.fetchItem(id).toResult()
}
