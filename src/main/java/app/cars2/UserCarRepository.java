package app.cars2;

import app.core2.StateListener;

import kotlin.coroutines.Continuation;

import de.lanvivex.domain.cars.data.UserCarUI;

import kotlinx.coroutines.flow.Flow;

public interface UserCarRepository extends StateListener {

    Flow getCarsFlow();

    Flow getCurrentCar();

    /**
     * These are Kotlin suspend signatures seen from Java, so the Object returned may be the
     * suspension marker rather than the result.
     */
    Object fetchCars(Continuation continuation);

    Object fetchCarById(long carId, Continuation continuation);

    Object saveCar(UserCarUI userCarUI, Continuation continuation);
}
