/*
 * Stores the analytics controller and the garage event mapper from its constructor in final
 * fields; it declares no methods, so no event is mapped or sent here.
 */
package garagetracking;

import analytics5.AnalyticsController;
import garageeventmapping.GarageEventMapper;

public class GarageTrackingImpl implements GarageTracking {
    private final AnalyticsController analyticsController;
    private final GarageEventMapper garageEventMapper;

    public GarageTrackingImpl(AnalyticsController analyticsController, GarageEventMapper garageEventMapper) {
        this.analyticsController = analyticsController;
        this.garageEventMapper = garageEventMapper;
    }
}
