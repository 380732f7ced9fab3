/*
 * Holds a CommandHandler together with a CarMapper, each stored once by the constructor in a final
 * field.
 */
package usercars;

import de.lanvivex.core.CommandHandler;
import car.mapper.CarMapper;

public final class UserCarSourceBase {
    private final CommandHandler coreApi;
    private final CarMapper carMapper;

    public UserCarSourceBase(CommandHandler coreApi, CarMapper carMapper) {
        this.coreApi = coreApi;
        this.carMapper = carMapper;
    }
}
