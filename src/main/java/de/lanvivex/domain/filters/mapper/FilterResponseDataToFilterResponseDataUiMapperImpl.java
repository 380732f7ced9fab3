/*
 * Converts the data part of a filter response into its UI form. The filter list goes through the
 * filters mapper's mapAll. Pagination is copied field by field by a local helper. A null data
 * block or null pagination yields null.
 */
package de.lanvivex.domain.filters.mapper;

import de.lanvivex.core.models.api.response.FilterResponse;
import de.lanvivex.core.models.api.response.Pagination;
import de.lanvivex.domain.PaginationUI;
import de.lanvivex.domain.filters.data.FilterResponseDataUi;
import de.lanvivex.domain.tyres.mapper.FiltersToFiltersUiMapper;

import org.mapstruct.factory.Mappers;

import java.util.List;

public class FilterResponseDataToFilterResponseDataUiMapperImpl implements FilterResponseDataToFilterResponseDataUiMapper {

    public final FiltersToFiltersUiMapper filtersMapper = Mappers.getMapper(FiltersToFiltersUiMapper.class);

    @Override
    public FilterResponseDataUi toFilterResponseDataUi(FilterResponse.Data entity) {
        if (entity == null) {
            return null;
        }

        // This is a raw List, so the element type is whatever mapAll returns and is not checked
        // here.
        List filters;
        PaginationUI pagination;

        filters = filtersMapper.mapAll(entity.getFilters());

        pagination = toPaginationUi(entity.getPagination());

        FilterResponseDataUi filterResponseDataUi = new FilterResponseDataUi(filters, pagination);

        return filterResponseDataUi;
    }

    /**
     * The page and the total page count are held as int. The total result count is held as an
     * Integer and is passed on in that boxed form.
     */
    public PaginationUI toPaginationUi(Pagination pagination) {
        if (pagination == null) {
            return null;
        }

        int page;
        int totalPages;
        Integer totalResults;

        page = pagination.getPage();

        totalPages = pagination.getTotalPages();

        totalResults = pagination.getTotalResults();

        // The constructor order is page, total pages, then total results, the same order they are
        // read in.
        PaginationUI paginationUI = new PaginationUI(page, totalPages, totalResults);

        return paginationUI;
    }
}
