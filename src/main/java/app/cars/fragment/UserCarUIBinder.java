/*
 * Callback contract for pushing a single user car model into a view.
 */
package app.cars.fragment;

import de.lanvivex.domain.cars.data.UserCarUI;

public interface UserCarUIBinder {

    void bindUserCar(UserCarUI car);
}
