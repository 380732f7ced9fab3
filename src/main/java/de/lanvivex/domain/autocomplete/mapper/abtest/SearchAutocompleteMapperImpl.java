/*
 * Converts API autocomplete items into AutocompleteItemUi. Each item's title, image URL, article
 * id and count are copied, and any subcategory is mapped through a SubcategoryMapper obtained from
 * MapStruct's Mappers factory. mapItems walks the list in order and calls the per-item method, so
 * the output has the same size and order as the input.
 */
package de.lanvivex.domain.autocomplete.mapper.abtest;

import de.lanvivex.core.models.api.response.autocomplete.model.AutocompleteItem;
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteItemUi;
import de.lanvivex.domain.category.data.SubcategoryUI;
import de.lanvivex.domain.category.mapper.SubcategoryMapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class SearchAutocompleteMapperImpl implements SearchAutocompleteMapper {

    /**
     * Obtained once per mapper instance and reused for every item's subcategory.
     */
    public final SubcategoryMapper subcategoryMapper = Mappers.getMapper(SubcategoryMapper.class);

    /**
     * A null list returns null, and null items become null entries at the same index.
     */
    @Override
    public List<AutocompleteItemUi> mapItems(List<AutocompleteItem> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input, since each input item yields exactly one entry.
        List<AutocompleteItemUi> list1 = new ArrayList<AutocompleteItemUi>( list.size() );
        for ( AutocompleteItem autocompleteItem : list ) {
            list1.add( autocompleteItemToAutocompleteItemUi( autocompleteItem ) );
        }

        return list1;
    }

    protected AutocompleteItemUi autocompleteItemToAutocompleteItemUi(AutocompleteItem autocompleteItem) {
        if ( autocompleteItem == null ) {
            return null;
        }

        String title = autocompleteItem.getTitle();
        String imgUrl = autocompleteItem.getImageUrl();
        Long articleId = autocompleteItem.getArticleId();
        Integer count = autocompleteItem.getCount();
        // A missing subcategory stays null.
        SubcategoryUI subcategory = autocompleteItem.getSubcategory() != null ? subcategoryMapper.map( autocompleteItem.getSubcategory() ) : null;

        return new AutocompleteItemUi( title, imgUrl, articleId, count, subcategory );
    }
}
