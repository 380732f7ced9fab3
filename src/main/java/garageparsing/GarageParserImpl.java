/*
 * Keeps the item mapper from its constructor in a final field and declares no methods.
 */
package garageparsing;

import garagemapping.GarageItemMapper;

public class GarageParserImpl implements GarageParser {
    private final GarageItemMapper garageItemMapper;

    public GarageParserImpl(GarageItemMapper garageItemMapper) {
        this.garageItemMapper = garageItemMapper;
    }
}
