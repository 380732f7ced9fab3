/*
 * Holds a currency record (numeric id, ISO code, display sign and a flag stored as "left" in JSON)
 * that Realm persists and Android can pass in a Parcel. Static helpers look up the currency of the
 * current project from UserSession. When there is no project, or the project has no currency, they
 * fall back to a fresh euro instance. Constructors, getters and parceling all go through the
 * realmGet$/realmSet$ accessor pairs instead of touching fields directly. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.CurrencyRealmInterface;
import io.realm.RealmModel;
import unnamed.Project;
import unnamed.UserSession;

@Deprecated
public class Currency implements RealmModel, Parcelable, CurrencyRealmInterface {
    public int id;
    public String iso;
    public String sign;
    /**
     * Gson maps this field to and from the JSON key "left", while the accessors call it leftSide.
     */
    @SerializedName("left")
    private boolean leftSide = false;

    /**
     * Returns the project's own currency object when there is one; otherwise each call builds a
     * new euro instance, so callers get distinct objects for the fallback.
     */
    public static Currency getCurrent() {
        Project currentProject = UserSession.getUser().getCurrentProject();

        if(currentProject == null) {
            return getEuro();
        }

        Currency currency = currentProject.getCurrency();

        return currency != null ? currency : getEuro();
    }

    /**
     * Id 1, code "EUR", sign "€"; the result is not cached, so each call allocates.
     */
    public static Currency getEuro() {
        return new Currency(1, "EUR", "€");
    }

    /**
     * Returns the ISO code (for example "EUR" in the fallback case), not the display sign.
     */
    public static String getCurrentIsoSymbol() {
        Project currentProject = UserSession.getUser().getCurrentProject();
        String currencySymbol;

        if(currentProject == null) {
            currencySymbol = getEuro().realmGet$iso();
        } else {
            Currency currency = currentProject.getCurrency();
            currencySymbol = currency != null ? currency.realmGet$iso() : getEuro().realmGet$iso();
        }

        return currencySymbol;
    }

    /**
     * Same lookup as getCurrentIsoSymbol but yields the sign, so the fallback result is "€".
     */
    public static String getCurrentSymbol() {
        Project currentProject = UserSession.getUser().getCurrentProject();
        String currencySymbol;

        if(currentProject == null) {
            currencySymbol = getEuro().realmGet$sign();
        } else {
            Currency currency = currentProject.getCurrency();
            currencySymbol = currency != null ? currency.realmGet$sign() : getEuro().realmGet$sign();
        }

        return currencySymbol;
    }

    /**
     * Every constructor starts with sign "€" and leftSide false, so an instance has a sign even
     * when none is supplied.
     */
    public Currency(){
        realmSet$sign("€");
        realmSet$leftSide(false);
    }

    public Currency(int id, String iso, String sign) {
        // The default sign is set first and then replaced by the argument, so a null argument
        // leaves sign null.
        realmSet$sign("€");
        realmSet$leftSide(false);
        realmSet$id(id);
        realmSet$iso(iso);
        realmSet$sign(sign);
    }

    /**
     * Without a sign argument the sign stays "€" whatever the ISO code, so new Currency(2, "CHF")
     * shows "€".
     */
    public Currency(int id, String iso) {
        realmSet$sign("€");
        realmSet$leftSide(false);
        realmSet$id(id);
        realmSet$iso(iso);
    }

    /**
     * Exact, case-sensitive match on "CHF"; with no project or no currency the result is false
     * rather than the euro fallback.
     */
    public static boolean isSwitzerland() {
        Project currentProject = UserSession.getUser().getCurrentProject();

        if(currentProject == null) {
            return false;
        }

        Currency currency = currentProject.getCurrency();
        return currency != null && "CHF".equals(currency.realmGet$iso());
    }

    public int getId() {
        return realmGet$id();
    }

    public String getIso() {
        return realmGet$iso();
    }

    public String getSign() {
        return realmGet$sign();
    }

    public boolean isLeftSide() {
        return realmGet$leftSide();
    }

    @Override
    public String toString() {
        // leftSide is left out of the text.
        return "Currency{" +
                "id=" + realmGet$id() +
                ", iso='" + realmGet$iso() + '\'' +
                ", sign='" + realmGet$sign() + '\'' +
                '}';
    }

    /**
     * Get platform currency instance
     */
    public java.util.Currency wrap() {
        // java.util.Currency.getInstance throws IllegalArgumentException for a code that is not a
        // known ISO 4217 code and NullPointerException when iso is null.
        return java.util.Currency.getInstance(realmGet$iso());
    }

    public Currency(Parcel in) {
        realmSet$sign("€");
        realmSet$leftSide(false);
        // Must read int, string, string, byte in the same order writeToParcel writes them;
        // changing one side without the other misaligns every later field.
        realmSet$id(in.readInt());
        realmSet$iso(in.readString());
        realmSet$sign(in.readString());
        realmSet$leftSide(in.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$iso());
        dest.writeString(realmGet$sign());
        // The boolean travels as one byte, 1 or 0, and is read back as true when nonzero.
        dest.writeByte((byte) (realmGet$leftSide() ? 1 : 0));
    }

    public static final Parcelable.Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel source) {
            return new Currency(source);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public boolean realmGet$leftSide() {
        return this.leftSide;
    }

    @Override
    public void realmSet$leftSide(boolean value) {
        this.leftSide = value;
    }

    @Override
    public String realmGet$sign() {
        return this.sign;
    }

    @Override
    public void realmSet$sign(String value) {
        this.sign = value;
    }

    @Override
    public String realmGet$iso() {
        return this.iso;
    }

    @Override
    public void realmSet$iso(String value) {
        this.iso = value;
    }
}
