/*
 * Converts filter selections into analytics filter actions, one at a time or as a list. The list
 * method applies the single-item method to each element in order, so the output has the same size
 * and order as the input. Null input, whether the list or an element, maps to null.
 */
package de.lanvivex.product.mapper.filter;

import de.lanvivex.product.legacy.history.FilterSelectionUI;

import de.lanvivex.analytics.events.model.FilterAction;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectionUiToFilterActionMapperImpl implements FilterSelectionUiToFilterActionMapper {

    /**
     * The constructor order is action, label, position: the source's alias fills action, its data
     * the label and its from field the position.
     */
    public FilterAction toFilterAction(FilterSelectionUI filterSelectionUI) {
        if (filterSelectionUI == null) {
            return null;
        }

        // The local names do not match their roles. "consultant" holds the from field and ends up
        // as the position, "param" holds the alias, and "value" holds the data.
        String consultant = filterSelectionUI.getFrom();
        String param = filterSelectionUI.getAlias();
        String value = filterSelectionUI.getData();

        FilterAction filterActionModel = new FilterAction(param, value, consultant);

        return filterActionModel;
    }

    @Override
    public List mapToFilterActions(List filterSelectionUI) {
        if (filterSelectionUI == null) {
            return null;
        }

        // An empty input yields an empty list. A null element yields a null entry instead of being
        // skipped.
        List list = new ArrayList<>(filterSelectionUI.size());
        // The raw list is cast without checking, so an element that is not a FilterSelectionUI
        // throws ClassCastException during the loop.
        for (FilterSelectionUI filterSelectionUI1 : (List<FilterSelectionUI>) filterSelectionUI) {
            list.add(toFilterAction(filterSelectionUI1));
        }

        return list;
    }
}
