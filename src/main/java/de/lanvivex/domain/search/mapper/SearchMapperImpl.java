/*
 * Translates the domain SearchType into SearchRequest.SearchType by matching each constant to the
 * one with the same name.
 */
package de.lanvivex.domain.search.mapper;

import de.lanvivex.core.models.api.request.search.SearchRequest;
import de.lanvivex.domain.search.data.SearchType;

public class SearchMapperImpl implements SearchMapper {

    @Override
    public SearchRequest.SearchType toSearchRequestType(SearchType searchType) {
        if (searchType == null) {
            return null;
        }

        // Seven constants are mapped one to one. A null input returns null, and any domain
        // constant without a case here throws IllegalArgumentException.
        switch (searchType) {
            case EMPTY:
                return SearchRequest.SearchType.EMPTY;
            case NONE:
                return SearchRequest.SearchType.NONE;
            case OEN:
                return SearchRequest.SearchType.OEN;
            case SUITABLE:
                return SearchRequest.SearchType.SUITABLE;
            case TYRE:
                return SearchRequest.SearchType.TYRE;
            case NO_CAR:
                return SearchRequest.SearchType.NO_CAR;
            case NON_SUITABLE:
                return SearchRequest.SearchType.NON_SUITABLE;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + searchType);
        }
    }
}
