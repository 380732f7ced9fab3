/*
 * Maps one legacy autocomplete item to its UI form by copying the title, count and article id, and
 * returns null for a null item.
 */
package de.lanvivex.domain.search.mapper.legacy;

import de.lanvivex.core.models.SearchAutoComplet;
import de.lanvivex.domain.search.data.legacy.AutocompleteItemUiLegacy;

public class SearchAutocompleteItemMapperLegacyImpl implements SearchAutocompleteItemMapperLegacy {

    @Override
    public AutocompleteItemUiLegacy toAutocompleteItemUiLegacy(SearchAutoComplet.Items item) {
        if ( item == null ) {
            return null;
        }

        // If getArticleId returns a boxed Long, a null value throws NullPointerException when it
        // is unboxed into this primitive.
        long articleId1 = item.getArticleId();
        String title = item.getTitle();
        String count = item.getCount();

        // The argument order is title, count and then article id.
        AutocompleteItemUiLegacy autocompleteItemUiLegacy = new AutocompleteItemUiLegacy( title, count, articleId1 );

        return autocompleteItemUiLegacy;
    }
}
