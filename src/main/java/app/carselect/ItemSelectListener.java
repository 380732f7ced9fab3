/*
 * Adds one callback, which receives the chosen SelectableItemUIModel, to the ScreenLifecycle
 * contract.
 */
package app.carselect;

import de.lanvivex.cars.adapter.data.SelectableItemUIModel;

import app.core2.ScreenLifecycle;

public interface ItemSelectListener extends ScreenLifecycle {

    void onItemSelected(SelectableItemUIModel item);
}
