/*
 * Converts a whole filter response into its UI form. The data block goes to the data mapper. The
 * response's top-level filter list goes through the filters mapper's mapAll.
 */
package de.lanvivex.domain.filters.mapper;

import de.lanvivex.core.models.api.response.FilterResponse;
import de.lanvivex.domain.filters.data.FilterResponseDataUi;
import de.lanvivex.domain.filters.data.FilterResponseUi;
import de.lanvivex.domain.tyres.mapper.FiltersToFiltersUiMapper;

import org.mapstruct.factory.Mappers;

import java.util.List;

public class FilterResponseToFilterResponseUiMapperImpl implements FilterResponseToFilterResponseUiMapper {

    public final FiltersToFiltersUiMapper filtersMapper = Mappers.getMapper(FiltersToFiltersUiMapper.class);

    /**
     * The data mapper comes from the same factory and maps the filters inside the data block. This
     * class's filtersMapper handles only the top-level list.
     */
    public final FilterResponseDataToFilterResponseDataUiMapper dataMapper = Mappers
            .getMapper(FilterResponseDataToFilterResponseDataUiMapper.class);

    @Override
    public FilterResponseUi toFilterResponseUi(FilterResponse entity) {
        if (entity == null) {
            return null;
        }

        FilterResponseDataUi data;
        List filters;


        data = dataMapper.toFilterResponseDataUi(entity.getData());

        filters = filtersMapper.mapAll(entity.getFilters());

        // The data comes before the filters in the constructor, and the data is null when the
        // response has no data block.
        FilterResponseUi filterResponseUi = new FilterResponseUi(data, filters);

        return filterResponseUi;
    }

}
