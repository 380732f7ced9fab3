/*
 * Handles department API responses. isNotEmpty checks the response collection, and execute maps
 * the response data to DTOs and saves departments with their schedules through the storage
 * inherited from StorageAccessor. Both methods cast to DepartmentResponse without checking, so any
 * other response type throws ClassCastException.
 */
package app.department.sync

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.support.CollectionUtils
import de.lanvivex.core.mapper.department.DepartmentDtoMapperImpl
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.department.DepartmentResponse

class DepartmentResponseHandler
    : ResponseStrategy, StorageAccessor() {

    // The mapper is created on first use and then reused for every later response.
    private val mapper by lazy { createMapper() }

    override suspend fun execute(response: DefaultResponse) {
        // This cast stands as a statement so that response is smart-cast for the next line.
        response as DepartmentResponse
        storage.department().saveDepAndSchedule(mapper.toDtos(response.data))
    }

    private fun createMapper(): DepartmentDtoMapperImpl {
        return DepartmentDtoMapperImpl()
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return CollectionUtils.isNotEmpty((response as DepartmentResponse).response)
    }
}
