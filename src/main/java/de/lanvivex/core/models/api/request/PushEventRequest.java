/*
 * Holds a push event's hash, action event id, content type id and token. They are set through the
 * builder returned by newPushEventRequest, and the private constructor copies them from it.
 */
package de.lanvivex.core.models.api.request;

@Deprecated
public class PushEventRequest {

    private final String hash;
    private final Integer actionEventId;
    private final String contentTypeId;
    private String token;

    private PushEventRequest(Builder builder) {
        token = builder.token;
        hash = builder.hash;
        actionEventId = builder.actionEventId;
        contentTypeId = builder.contentTypeId;
    }

    public static Builder newPushEventRequest() {
        return new Builder();
    }

    /**
     * Overwrites whatever token the builder supplied. Token is the only field that is not final,
     * so it is the only one that can change after building.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public static final class Builder {
        private Integer actionEventId;
        private String contentTypeId;
        private String hash;
        private String token;

        private Builder() {
        }

        /**
         * Takes a primitive int, so actionEventId stays null only when this method is never
         * called.
         */
        public Builder actionEventId(int val) {
            actionEventId = val;
            return this;
        }

        public Builder contentTypeId(String val) {
            contentTypeId = val;
            return this;
        }

        public Builder hash(String val) {
            hash = val;
            return this;
        }

        public Builder token(String val) {
            token = val;
            return this;
        }

        public PushEventRequest build() {
            return new PushEventRequest(this);
        }
    }
}
