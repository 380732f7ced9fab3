/*
 * A deprecated pairing of a bank account with a deposit Price that formats the deposit for display
 * and travels through an Android Parcel. Amount, currency and balance text are all derived from
 * the deposit's current entry.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

@Deprecated
public class BankDetails implements Parcelable {

    /**
     * Package-private, so code in this package may set them directly; only getters are public.
     */
    BankAccount account;
    Price deposit;
    public int id;

    public BankDetails() {

    }

    public BankAccount getAccount() {
        return account;
    }

    /**
     * Throws NullPointerException when deposit or its current entry is absent.
     */
    public double getAmount() {
        return deposit.getCurrent().getPrice();
    }

    public String getBalance() {
        // German locale: a deposit of 3 in "EUR" becomes "3,00 EUR".
        return String.format(Locale.GERMAN, "%.2f ", getAmount()) + getCurrency();
    }

    public String getCurrency() {
        return deposit.getCurrent().getCurrency();
    }

    public Price getDeposit() {
        return deposit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is id, account, deposit; the constructor below reads in the same order.
        dest.writeInt(this.id);
        dest.writeParcelable(this.account, flags);
        dest.writeParcelable(this.deposit, flags);
    }

    public BankDetails(Parcel in) {
        this.id = in.readInt();
        this.account = in.readParcelable(BankAccount.class.getClassLoader());
        this.deposit = in.readParcelable(Price.class.getClassLoader());
    }

    public static final Parcelable.Creator<BankDetails> CREATOR = new Parcelable.Creator<BankDetails>() {
        @Override
        public BankDetails createFromParcel(Parcel source) {
            return new BankDetails(source);
        }

        @Override
        public BankDetails[] newArray(int size) {
            return new BankDetails[size];
        }
    };
}
