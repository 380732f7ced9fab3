/*
 * Declares mapping of optional pagination data into an optional pagination UI model.
 */
package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.Pagination
import de.lanvivex.domain.PaginationUI

import app.data.mapping.Mapper

interface PaginationMapper : Mapper {
    fun mapPagination(pagination: Pagination?): PaginationUI?
}
