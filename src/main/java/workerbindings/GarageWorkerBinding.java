/*
 * Wraps the garage worker factory in a new wm.a_2 on every call.
 */
package workerbindings;

import garage.GarageWorkerFactory;

public final class GarageWorkerBinding {

    public static wm.a_2 create(GarageWorkerFactory garageWorkerFactory) {
        return new wm.a_2(garageWorkerFactory);
    }
}
