/*
 * Builds a coupon request as a plain string-keyed map, so it can be handed on wherever a map of
 * parameters is expected.
 */
package de.lanvivex.core.models.api.request;

import java.util.HashMap;

@Deprecated
public class CouponRequest extends HashMap<String, Object> {

    /**
     * Only values that were set on the builder become entries, and a field left null gets no key
     * at all. A builder with only code set therefore yields a map holding the single entry code.
     */
    private CouponRequest(Builder builder) {
        if (builder.id != null) put("id", builder.id);
        if (builder.type != null) put("type", builder.type);
        if (builder.code != null) put("code", builder.code);
        if (builder.validate != null) put("validate", builder.validate);
    }

    public static Builder newCouponRequest() {
        return new Builder();
    }

    public static final class Builder {
        private Integer id;
        private Integer type;
        private String code;
        private Boolean validate;

        public Builder id(Integer val) {
            id = val;
            return this;
        }

        public Builder type(Integer val) {
            type = val;
            return this;
        }

        public Builder code(String val) {
            code = val;
            return this;
        }

        public Builder validate(Boolean val) {
            validate = val;
            return this;
        }

        public CouponRequest build() {
            return new CouponRequest(this);
        }
    }
}
