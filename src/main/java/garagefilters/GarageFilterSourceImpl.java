package garagefilters;

import garageparsing.GarageParser;

public class GarageFilterSourceImpl implements GarageFilterSource {
    private final Object garagePreferences;
    private final GarageParser garageParser;

    public GarageFilterSourceImpl(Object garagePreferences, GarageParser garageParser) {
        this.garagePreferences = garagePreferences;
        this.garageParser = garageParser;
    }
}
