// Stand-in for the Braintree v3 SDK (not served; its artifact clashes with the served v4): the nonce base class
// that the project's server nonces extend.
package com.braintreepayments.api.models;

import android.os.Parcelable;

public abstract class PaymentMethodNonce implements Parcelable {
    protected String mNonce;

    public String getNonce() { return mNonce; }

    public String getTypeLabel() { return null; }

    @Override
    public int describeContents() { return 0; }
}
