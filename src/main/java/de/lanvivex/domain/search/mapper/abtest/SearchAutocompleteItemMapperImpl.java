/*
 * Maps one autocomplete response item to its UI form by copying the title, image URL and article
 * id, and returns null for a null item.
 */
package de.lanvivex.domain.search.mapper.abtest;

import de.lanvivex.core.models.api.response.autocomplete.AutocompleteItem;
import de.lanvivex.domain.search.data.abtest.AutocompleteItemUi;

public class SearchAutocompleteItemMapperImpl implements SearchAutocompleteItemMapper {

    @Override
    public AutocompleteItemUi toAutocompleteItemUi(AutocompleteItem item) {
        if ( item == null ) {
            return null;
        }

        Long articleId = item.getArticleId();
        String title = item.getTitle();
        String imageUrl = item.getImageUrl();

        // The constructor takes the title first and the article id last, which is not the order
        // the values are read in.
        AutocompleteItemUi autocompleteItemUi = new AutocompleteItemUi( title, imageUrl, articleId );

        return autocompleteItemUi;
    }
}
