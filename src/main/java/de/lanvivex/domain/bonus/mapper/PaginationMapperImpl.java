/*
 * Copies the page number, total pages and total results from an API pagination object into
 * PaginationUI. Null input yields null.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.core.models.api.response.Pagination;
import de.lanvivex.domain.PaginationUI;

public class PaginationMapperImpl implements PaginationMapper {

    @Override
    public PaginationUI mapPagination(Pagination pagination) {
        if (pagination == null) {
            return null;
        }

        int page = 0;
        int totalPages = 0;
        // Page and total pages are held as int, while total results stays an Integer. Only total
        // results can therefore carry null into PaginationUI.
        Integer totalResults = null;

        page = pagination.getPage();
        totalPages = pagination.getTotalPages();
        totalResults = pagination.getTotalResults();

        PaginationUI paginationUI = new PaginationUI(page, totalPages, totalResults);

        return paginationUI;
    }
}
