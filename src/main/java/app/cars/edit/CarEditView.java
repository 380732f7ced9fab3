/*
 * Screen contract for car editing. A presenter pushes whole lists, replaces single rows by
 * position, and shows an empty state or messages.
 */
package app.cars.edit;

import de.lanvivex.cars.adapter.data.CarOptionUiModel;
import de.lanvivex.domain.cars.data.UserCarUI;

import java.util.List;

import app.core2.ScreenView;

public interface CarEditView extends ScreenView {
    void showCars(List<CarOptionUiModel> dataList);
    void updateCar(int position, UserCarUI car);
    void showEmpty();
    void showList(List<CarOptionUiModel> cars);

    void showMessage(String message);
}
