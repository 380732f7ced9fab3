/*
 * Carries the order id, payment method nonce, optional card-saving flag and optional paylink id
 * for a Braintree payment request. The nested builder collects the values, and build hands itself
 * to the private constructor, which copies each field across. The class has no getters.
 */
package de.lanvivex.core.models.api.request;

public class BraintreeProcessRequest {

    private final String orderId;
    private final String paymentMethodNonce;
    /**
     * Stays null unless saveCreditCard was called on the builder, which boxes the int it is given.
     */
    private Integer saveCreditCard = null;
    private Long paylinkId = null;

    private BraintreeProcessRequest(Builder builder) {
        orderId = builder.orderId;
        paymentMethodNonce = builder.paymentMethodNonce;
        saveCreditCard = builder.saveCreditCard;
        paylinkId = builder.paylinkId;
    }

    public static Builder newBraintreeProcessRequest() {
        return new Builder();
    }


    public static final class Builder {
        private String orderId;
        private String paymentMethodNonce;
        private Integer saveCreditCard = null;
        private Long paylinkId = null;

        public Builder orderId(String val) {
            orderId = val;
            return this;
        }

        public Builder paylinkId(Long val) {
            paylinkId = val;
            return this;
        }

        public Builder paymentMethodNonce(String val) {
            paymentMethodNonce = val;
            return this;
        }

        /**
         * Takes a primitive int, so this method can set the flag but never clear it back to null.
         */
        public Builder saveCreditCard(int val) {
            saveCreditCard = val;
            return this;
        }

        public BraintreeProcessRequest build() {
            return new BraintreeProcessRequest(this);
        }
    }
}
