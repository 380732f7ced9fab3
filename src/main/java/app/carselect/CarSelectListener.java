package app.carselect;

import android.os.Bundle;

import de.lanvivex.cars.adapter.data.SelectableItemUIModel;
import de.lanvivex.domain.cars.data.UserCarUI;

import app.core2.ScreenView;

public interface CarSelectListener extends ScreenView {

    /**
     * Implementers must provide both callbacks; onCarItemSelected also receives the chosen item.
     */
    void onCarSelected(UserCarUI car);

    void onCarItemSelected(UserCarUI car, SelectableItemUIModel item);

    /** The arguments of the screen that hosts the row. */
    Bundle getBundle();
}
