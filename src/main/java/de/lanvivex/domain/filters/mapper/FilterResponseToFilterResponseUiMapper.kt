/*
 * Declares a mapper that turns a whole FilterResponse into a FilterResponseUi, which nests the
 * mapped data.
 */
package de.lanvivex.domain.filters.mapper

import de.lanvivex.core.models.api.response.FilterResponse
import de.lanvivex.domain.filters.data.FilterResponseUi
import app.data.mapping.Mapper

interface FilterResponseToFilterResponseUiMapper : Mapper {

    fun toFilterResponseUi(item: FilterResponse): FilterResponseUi

}
