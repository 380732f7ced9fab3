/*
 * Holds two long values, shipping and billing, which both default to 0, and carries them across
 * Android Parcels. writeToParcel and the Parcel constructor must use the same order, shipping then
 * billing, because a Parcel is read back by position.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingAddress implements Parcelable {
    private long shipping = 0L;
    private long billing = 0L;

    public long getBilling() {
        return this.billing;
    }

    public long getShipping() {
        return this.shipping;
    }

    public void setBilling(long billing) {
        this.billing = billing;
    }

    public void setShipping(long shipping) {
        this.shipping = shipping;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ShippingAddress() {
    }

    /**
     * Takes billing first and shipping second, which is the reverse of the order used in the
     * Parcel.
     */
    public ShippingAddress(long billing, long shipping) {
        this.billing = billing;
        this.shipping = shipping;
    }

    public ShippingAddress(Parcel parcel) {
        this.shipping = parcel.readLong();
        this.billing = parcel.readLong();
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.shipping);
        parcel.writeLong(this.billing);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only sizes an array of nulls.
     */
    public static final Parcelable.Creator<ShippingAddress> CREATOR = new Parcelable.Creator<ShippingAddress>() { 
        @Override 
        public ShippingAddress createFromParcel(Parcel parcel) {
            return new ShippingAddress(parcel);
        }

        @Override 
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };
}
