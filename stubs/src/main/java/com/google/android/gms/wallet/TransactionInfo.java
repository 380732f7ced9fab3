// Stand-in for Google Pay (play-services-wallet, not served): the price and currency of a Google Pay request.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    private String totalPrice;
    private int totalPriceStatus;
    private String currencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() { return new TransactionInfo().new Builder(); }

    public String getTotalPrice() { return totalPrice; }

    public int getTotalPriceStatus() { return totalPriceStatus; }

    public String getCurrencyCode() { return currencyCode; }

    public final class Builder {
        public Builder setTotalPrice(String value) {
            totalPrice = value;
            return this;
        }

        public Builder setTotalPriceStatus(int value) {
            totalPriceStatus = value;
            return this;
        }

        public Builder setCurrencyCode(String value) {
            currencyCode = value;
            return this;
        }

        /**
         * Checks nothing, whereas Google Pay's build() rejects a TransactionInfo without a
         * currency code.
         */
        public TransactionInfo build() { return TransactionInfo.this; }
    }
}
