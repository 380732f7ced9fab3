/*
 * A deprecated account balance that holds a Price parsed from the JSON key "amount", formats it
 * for display, and can be sent through an Android Parcel. The amount and currency getters read the
 * Price's current entry, not the currency field.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@Deprecated
public class BankDeposit implements Parcelable {

    @SerializedName("amount")
    public Price balance;
    public String currency;
    public int id;

    public BankDeposit() {

    }

    /**
     * Throws NullPointerException when balance or its current entry is absent.
     */
    public double getAmount() {
        return this.balance.getCurrent().getPrice();
    }

    public String getBalance() {
        // Uses the German locale, so an amount of 12.5 with currency "EUR" gives "12,50 EUR".
        return String.format(Locale.GERMAN, "%.2f ", getAmount()) + getCurrency();
    }

    /**
     * Reads the currency from the price; the currency field is only parcelled.
     */
    public String getCurrency() {
        return this.balance.getCurrent().getCurrency();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, balance, currency must match the read order in the Parcel
        // constructor.
        dest.writeInt(this.id);
        dest.writeParcelable(this.balance, flags);
        dest.writeString(this.currency);
    }

    public BankDeposit(Parcel in) {
        this.id = in.readInt();
        this.balance = in.readParcelable(Price.class.getClassLoader());
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<BankDeposit> CREATOR = new Parcelable.Creator<BankDeposit>() {
        @Override
        public BankDeposit createFromParcel(Parcel source) {
            return new BankDeposit(source);
        }

        @Override
        public BankDeposit[] newArray(int size) {
            return new BankDeposit[size];
        }
    };
}
