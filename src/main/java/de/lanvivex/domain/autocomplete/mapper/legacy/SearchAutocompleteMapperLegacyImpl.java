/*
 * Turns legacy SearchAutoComplet items into AutocompleteItemUiLegacy rows holding title, count and
 * article id. mapItems maps each item in list order through the per-item method.
 */
package de.lanvivex.domain.autocomplete.mapper.legacy;

import de.lanvivex.core.models.SearchAutoComplet;
import de.lanvivex.domain.autocomplete.data.legacy.AutocompleteItemUiLegacy;

import java.util.ArrayList;
import java.util.List;

public class SearchAutocompleteMapperLegacyImpl implements SearchAutocompleteMapperLegacy {

    /**
     * A null list returns null, and null items become null entries at the same index.
     */
    @Override
    public List<AutocompleteItemUiLegacy> mapItems(List<SearchAutoComplet.Items> list) {
        if ( list == null ) {
            return null;
        }

        List<AutocompleteItemUiLegacy> list1 = new ArrayList<>( list.size() );
        for ( SearchAutoComplet.Items items : list ) {
            list1.add( itemsToAutocompleteItemUiLegacy( items ) );
        }

        return list1;
    }

    protected AutocompleteItemUiLegacy itemsToAutocompleteItemUiLegacy(SearchAutoComplet.Items items) {
        if ( items == null ) {
            return null;
        }

        String title = items.getTitle();
        // The count stays a String here, unlike the Integer count in the newer autocomplete
        // mapper.
        String count = items.getCount();
        long articleId = items.getArticleId();

        return new AutocompleteItemUiLegacy( title, count, articleId );
    }
}
