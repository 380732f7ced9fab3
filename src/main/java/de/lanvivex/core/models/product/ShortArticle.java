/*
 * Adds a number, a moneyback Price, four flags, a possibleQty string and a pdfUrls list to
 * Article, and carries them through a Parcel after Article's fields. It is also the base of
 * LongArticle, whose fields follow these. The write and read order here therefore fixes where
 * LongArticle's data starts.
 */
package de.lanvivex.core.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import de.lanvivex.core.db.models.Price;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused") public class ShortArticle extends Article {

    private String number;
    private Price moneyback;
    private boolean isTop;
    private boolean hasAlternative;
    private boolean hasCompressorWarning;
    private boolean isSuitable;
    private String possibleQty;
    private List<String> pdfUrls;

//******************************* Overrides ***********************************

    public static final Parcelable.Creator<ShortArticle> CREATOR =
            new Parcelable.Creator<ShortArticle>() {
                @Override public ShortArticle createFromParcel(Parcel source) {
                    return new ShortArticle(source);
                }

                @Override public ShortArticle[] newArray(int size) {
                    return new ShortArticle[size];
                }
            };

    @Override public int describeContents() {
        return 0;
    }

//******************************* Constructors ********************************

    public ShortArticle() {
    }

    /**
     * Reads in writeToParcel's order after super(in) has consumed the Article fields; a mismatch
     * here also misaligns LongArticle's reads.
     */
    public ShortArticle(Parcel in) {
        super(in);
        this.number = in.readString();
        this.moneyback = in.readParcelable(Price.class.getClassLoader());
        this.isTop = in.readByte() != 0;
        this.hasAlternative = in.readByte() != 0;
        this.hasCompressorWarning = in.readByte() != 0;
        this.isSuitable = in.readByte() != 0;
        this.possibleQty = in.readString();
        // readList fills this new list, so pdfUrls is never null after unparcelling. A null list
        // was written with length -1, and readList adds nothing for it. Strings need no custom
        // class loader, so Object's loader is enough.
        this.pdfUrls = new ArrayList<>();
        in.readList(pdfUrls, Object.class.getClassLoader());
    }

//******************************* Overrides ***********************************

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(number);
        // moneyback may be null; writeParcelable records that and readParcelable returns null.
        dest.writeParcelable(moneyback, flags);
        dest.writeByte(isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(hasAlternative ? (byte) 1 : (byte) 0);
        dest.writeByte(hasCompressorWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(isSuitable ? (byte) 1 : (byte) 0);
        dest.writeString(possibleQty);
        // writeList tags each element with its type, so a list of strings reads back as strings.
        dest.writeList(pdfUrls);
    }

//******************************* Getters ***********************************

    public String getNumber() {
        return number;
    }

    public Price getMoneyback() {
        return moneyback;
    }

    public boolean isTop() {
        return isTop;
    }

    public boolean hasAlternative() {
        return hasAlternative;
    }

    public boolean isHasCompressorWarning() {
        return hasCompressorWarning;
    }

    public boolean isSuitable() {
        return isSuitable;
    }

    public String getPossibleQty() {
        return possibleQty;
    }

    public List<String> getPdfUrls() {
        return pdfUrls;
    }

}
