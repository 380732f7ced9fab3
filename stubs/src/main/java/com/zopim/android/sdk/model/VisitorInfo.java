// Stand-in for the Zopim chat SDK (not served): the visitor's name and email.
package com.zopim.android.sdk.model;

public final class VisitorInfo {
    public final String name;
    public final String email;

    private VisitorInfo(String name, String email) {
        this.name = name;
        this.email = email;
    }

    /**
     * Only name and email; Zopim's builder also sets a phone number.
     */
    public static final class Builder {
        private String name;
        private String email;

        public Builder name(String value) {
            name = value;
            return this;
        }

        public Builder email(String value) {
            email = value;
            return this;
        }

        public VisitorInfo build() { return new VisitorInfo(name, email); }
    }
}
