/*
 * Stores a key-value storage and a garage parser from its constructor in final fields; it declares
 * no methods that read or parse.
 */
package garagefilters;

import app.prefs2.KeyValueStorage;
import garageparsing.GarageParser;

public class GarageFilterSourceImpl implements GarageFilterSource {
    private final KeyValueStorage garagePreferences;
    private final GarageParser garageParser;

    public GarageFilterSourceImpl(KeyValueStorage garagePreferences, GarageParser garageParser) {
        this.garagePreferences = garagePreferences;
        this.garageParser = garageParser;
    }
}
