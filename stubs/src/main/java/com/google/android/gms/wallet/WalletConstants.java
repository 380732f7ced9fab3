// Stand-in for Google Pay (play-services-wallet, not served): the price status the served Braintree v4 Google Pay
// request reads (3 = final).
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    private WalletConstants() {
    }
}
