/*
 * Country rows under the table name handed to BaseDao; the abstract reads return plain CountryDTO
 * rows or CountryView rows, either once, suspending, or as a Flow that re-emits the list.
 */
package app.address2

import app.dto.CountryDTO
import app.ui.address.CountryView
import kotlinx.coroutines.flow.Flow

/**
 * Countries, read through the countryview view where the shipping order matters.
 */
abstract class CountryTable : BaseDao<CountryDTO>() {

    override val tableName = "country"

    abstract suspend fun getTop(): List<CountryDTO>

    abstract suspend fun getAllOrderByTop(): List<CountryDTO>

    abstract fun getShippingOrderByTopAsFlow(): Flow<List<CountryView>>

    abstract suspend fun getShippingOrderByTop(): List<CountryView>

    abstract suspend fun getById(countryId: Int): CountryView
}
