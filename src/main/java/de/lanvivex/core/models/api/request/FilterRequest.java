/*
 * Collects filter parameters in a map: a car id under carId, plus any extra string filters copied
 * in.
 */
package de.lanvivex.core.models.api.request;

import java.util.HashMap;
import java.util.Map;

public class FilterRequest extends HashMap<String, Object> {

    private static final String CAR_ID = "carId";

    private FilterRequest(Builder builder) {
        // A car id that is null, zero or negative is not added. The filter map is copied
        // afterwards, so an extra entry keyed carId replaces the builder's car id.
        if (builder.carId != null && builder.carId > 0) put(CAR_ID, builder.carId);
        if (!builder.filter.isEmpty()) putAll(builder.filter);
    }

    /**
     * Unlike the builder, this puts the id as given, including null or zero.
     */
    public void setCarId(Integer id) {
        put(CAR_ID, id);
    }

    public void setFilter(Map<String, String> extra) {
        putAll(extra);
    }

    public static final class Builder {
        private Integer carId;
        private Map<String, String> filter = new HashMap<>();

        public Builder carId(Integer val) {
            carId = val;
            return this;
        }

        public Builder filter(Map<String, String> val) {
            filter = val;
            return this;
        }

        public FilterRequest build() {
            return new FilterRequest(this);
        }


    }
}
