package app.cars2;

import app.core2.StateListener;

import coroutines.Continuation;

import de.lanvivex.domain.cars.data.UserCarUI;

import app.flow3.Flow2;

public interface UserCarRepository extends StateListener {

    Flow2 getCarsFlow();

    Flow2 getCurrentCar();

    /**
     * These are Kotlin suspend signatures seen from Java, so the Object returned may be the
     * suspension marker rather than the result.
     */
    Object fetchCars(Continuation continuation);

    Object fetchCarById(long carId, Continuation continuation);

    Object saveCar(UserCarUI userCarUI, Continuation continuation);
}
