/*
 * Callback receiving the filter action the user selected.
 */
package filters.action;

import de.lanvivex.product.ui.filters.action.FilterAction;

public interface FilterActionListener {
    void onFilterActionSelected(FilterAction selectedAction);
}
