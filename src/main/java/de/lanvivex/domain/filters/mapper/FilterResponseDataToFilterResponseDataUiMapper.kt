/*
 * Declares a mapper that converts one FilterResponse.Data value into a parcelable
 * FilterResponseDataUi for the UI layer.
 */
package de.lanvivex.domain.filters.mapper

import de.lanvivex.core.models.api.response.FilterResponse
import de.lanvivex.domain.filters.data.FilterResponseDataUi
import app.data.mapping.Mapper

interface FilterResponseDataToFilterResponseDataUiMapper : Mapper {

    fun toFilterResponseDataUi(item: FilterResponse.Data): FilterResponseDataUi

}
