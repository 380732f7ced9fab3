/*
 * Maps legacy autocomplete data into UI objects: toUi copies a section's type and title, then
 * sends its items through mapItems and toAutocompleteItemUiLegacyList. Each item is handled by the
 * generated item mapper.
 */
package de.lanvivex.domain.search.mapper.legacy;

import de.lanvivex.core.models.SearchAutoComplet;
import de.lanvivex.domain.search.data.legacy.AutocompleteItemUiLegacy;
import de.lanvivex.domain.search.data.legacy.AutocompleteUiLegacy;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class SearchAutocompleteMapperLegacyImpl implements SearchAutocompleteMapperLegacy {

    /**
     * Uses MapStruct to obtain the generated SearchAutocompleteItemMapperLegacy implementation.
     */
    public final SearchAutocompleteItemMapperLegacy itemMapper = Mappers.getMapper(SearchAutocompleteItemMapperLegacy.class);

    /**
     * A null list returns null, and each item goes through itemMapper, including nulls.
     */
    @Override
    public List<AutocompleteItemUiLegacy> toAutocompleteItemUiLegacyList(List<SearchAutoComplet.Items> list) {
        if ( list == null ) {
            return null;
        }

        // The output is presized to the input and keeps its order.
        List<AutocompleteItemUiLegacy> list1 = new ArrayList<>( list.size() );
        for (SearchAutoComplet.Items item : list ) {
            list1.add( itemMapper.toAutocompleteItemUiLegacy( item ) );
        }

        return list1;
    }

    public AutocompleteUiLegacy toUi(SearchAutoComplet section) {
        if ( section == null ) {
            return null;
        }

        String type = section.getType();
        String title = section.getTitle();
        // mapItems accepts an ArrayList, so the items must be stored as an ArrayList on the
        // section.
        List< AutocompleteItemUiLegacy> items = mapItems( section.getItems() );

        AutocompleteUiLegacy autocompleteUiLegacy = new AutocompleteUiLegacy( title, type, items );

        return autocompleteUiLegacy;
    }

    public List<AutocompleteItemUiLegacy> mapItems(ArrayList<SearchAutoComplet.Items> list) {
        // This only delegates, so a null item list comes back as null.
        return toAutocompleteItemUiLegacyList( list );
    }
}
