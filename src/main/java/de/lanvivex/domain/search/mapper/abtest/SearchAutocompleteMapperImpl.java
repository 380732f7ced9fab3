/*
 * Turns autocomplete response sections into UI sections and delegates each item in a section to a
 * separate item mapper. The flow goes from the list, to each section through toUi, then to
 * mapItems, and then to itemMapper for each item. At every level a null input gives null.
 */
package de.lanvivex.domain.search.mapper.abtest;

import de.lanvivex.core.models.api.response.autocomplete.AutocompleteItem;
import de.lanvivex.core.models.api.response.autocomplete.AutocompleteSection;
import de.lanvivex.domain.search.data.abtest.AutocompleteItemUi;
import de.lanvivex.domain.search.data.abtest.AutocompleteUi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class SearchAutocompleteMapperImpl implements SearchAutocompleteMapper {

    /**
     * MapStruct's Mappers.getMapper looks up the implementation generated for the interface, so
     * SearchAutocompleteItemMapperImpl does the per-item work.
     */
    public final SearchAutocompleteItemMapper itemMapper = Mappers.getMapper(SearchAutocompleteItemMapper.class);

    @Override
    public List<AutocompleteUi> toAutocompleteItemUiList(List<AutocompleteSection> list) {
        if ( list == null ) {
            return null;
        }

        List<AutocompleteUi> list1 = new ArrayList<AutocompleteUi>( list.size() );
        for ( AutocompleteSection autocompleteSection : list ) {
            // The output keeps the input order, and a null section becomes a null entry.
            list1.add( toUi( autocompleteSection ) );
        }

        return list1;
    }

    public List<AutocompleteItemUi> mapItems(List<AutocompleteItem> list) {
        if ( list == null ) {
            return null;
        }

        List<AutocompleteItemUi> list1 = new ArrayList<AutocompleteItemUi>( list.size() );
        for ( AutocompleteItem autocompleteItem : list ) {
            // Null items are still passed to itemMapper, which returns null for them.
            list1.add( itemMapper.toAutocompleteItemUi( autocompleteItem ) );
        }

        return list1;
    }

    public AutocompleteUi toUi(AutocompleteSection section) {
        if ( section == null ) {
            return null;
        }

        String type = section.getType();
        String title = section.getTitle();
        // A section with a null item list yields a UI section whose items are null, not an empty
        // list.
        List<AutocompleteItemUi> items = mapItems( section.getItems() );

        // The constructor takes the title before the type.
        AutocompleteUi autocompleteUi = new AutocompleteUi( title, type, items );

        return autocompleteUi;
    }
}
