/*
 * Screen contract for a car list: shows whole lists of cars, add options, KBA questions with their
 * number, single cars and messages, and replaces one car by position.
 */
package app.car.ui;

import de.lanvivex.domain.cars.data.UserCarUI;

import java.util.List;

import app.addcar2.AddCar;

import app.core2.ScreenView;

public interface CarListView extends ScreenView {

    void showCars(List cars);

    void showCarList(List cars);

    void showAddOptions(AddCar addCar);

    void showKbaQuestions(List questions, String kbaNumber);

    void updateCarAt(int position, UserCarUI car);

    void showCarMessage(String msg);

    void showCarNotFound(String key);

    void showCar(UserCarUI carInfo);
}
