/*
 * Pairs a CommandHandler with a CarRepositoryProvider; the constructor stores both in final
 * fields, which stay fixed from then on.
 */
package usercars;

import de.lanvivex.core.CommandHandler;
import carstorage.CarRepositoryProvider;

public final class UserCarSource {
    private final CommandHandler coreApi;
    private final CarRepositoryProvider carRepository;

    public UserCarSource(CommandHandler coreApi, CarRepositoryProvider carRepository) {
        this.coreApi = coreApi;
        this.carRepository = carRepository;
    }
}
