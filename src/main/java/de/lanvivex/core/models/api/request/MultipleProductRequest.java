/*
 * Builds a request map holding a car id and a string of product ids. The builder's constructor is
 * private, so outside code gets one only through newMultipleProductRequest.
 */
package de.lanvivex.core.models.api.request;

import java.util.HashMap;

public class MultipleProductRequest extends HashMap<String, Object> {

    private static final String CAR_ID = "carId";
    private static final String IDS = "ids";

    private MultipleProductRequest(Builder builder) {
        // Both keys are always put, even when the builder value was never set, so the map can hold
        // null under ids or carId.
        put(IDS, builder.ids);
        put(CAR_ID, builder.carId);
    }

    public static MultipleProductRequest.Builder newMultipleProductRequest() {
        return new Builder();
    }

    public static final class Builder {
        private Integer carId;
        private String ids;

        private Builder() {
        }

        public Builder carId(Integer val) {
            carId = val;
            return this;
        }

        public Builder ids(String val) {
            ids = val;
            return this;
        }

        public MultipleProductRequest build() {
            return new MultipleProductRequest(this);
        }
    }
}
