/*
 * Holds a car id, VIN and car number for a car-creation request. The values are filled in by the
 * nested builder and then exposed read-only through getters.
 */
package de.lanvivex.core.models.api.request;

public class CarCreateRequest {
    private final long carId;
    private final String vin;
    private final String carNumber;

    private CarCreateRequest(Builder builder) {
        carId = builder.carId;
        vin = builder.vin;
        carNumber = builder.carNumber;
    }

    public static Builder newCarCreatedRequest() {
        return new Builder();
    }

    public long getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getVin() {
        return vin;
    }


    public static final class Builder {
        private long carId;
        /**
         * VIN and car number default to empty strings, so the getters return "" rather than null
         * when their setter was never called. The car id defaults to 0.
         */
        private String vin = "";
        private String carNumber = "";

        public Builder carId(long val) {
            carId = val;
            return this;
        }

        public Builder carNumber(String val) {
            carNumber = val;
            return this;
        }

        public Builder vin(String val) {
            vin = val;
            return this;
        }

        public CarCreateRequest build() {
            return new CarCreateRequest(this);
        }
    }
}
