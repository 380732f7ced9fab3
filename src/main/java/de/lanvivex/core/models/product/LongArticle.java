/*
 * Extends ShortArticle with surcharge, deliverable, warranty and safe-order fields plus a list of
 * Description entries, and carries them through a Parcel. These fields follow all ShortArticle and
 * Article fields in the parcel. Reading must therefore go through this class's CREATOR; a parent
 * CREATOR would read only the parent fields and leave these behind.
 */
package de.lanvivex.core.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import de.lanvivex.core.models.Description;

import java.util.List;

@SuppressWarnings("unused") public class LongArticle extends ShortArticle {

    private boolean isSurcharge;
    private boolean isDeliverable;
    private int warranty;
    private boolean isSafeOrder;
    private List<Description> description;

//******************************* Overrides ************************************

    public static final Parcelable.Creator<LongArticle> CREATOR =
            new Parcelable.Creator<LongArticle>() {
                @Override public LongArticle createFromParcel(Parcel source) {
                    return new LongArticle(source);
                }

                @Override public LongArticle[] newArray(int size) {
                    return new LongArticle[size];
                }
            };

    @Override public int describeContents() {
        return 0;
    }

//******************************* Constructors ********************************

    public LongArticle() {
    }

    /**
     * super(in) must run first because the parcel holds the Article and ShortArticle fields ahead
     * of these; the five reads below then match writeToParcel's order.
     */
    public LongArticle(Parcel in) {
        super(in);
        this.isSurcharge = in.readByte() != 0;
        this.isDeliverable = in.readByte() != 0;
        this.warranty = in.readInt();
        this.isSafeOrder = in.readByte() != 0;
        // Description.CREATOR rebuilds each entry; a list written as null comes back null, and an
        // empty list comes back empty.
        this.description = in.createTypedArrayList(Description.CREATOR);

    }

    @Override public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeByte(isSurcharge ? (byte) 1 : (byte) 0);
        dest.writeByte(isDeliverable ? (byte) 1 : (byte) 0);
        dest.writeInt(warranty);
        dest.writeByte(isSafeOrder ? (byte) 1 : (byte) 0);
        // writeTypedList calls each Description's own writeToParcel, so that layout must match
        // Description.CREATOR.
        dest.writeTypedList(description);
    }


//*********************************Getters **************************************

    public List<Description> getDescription() {
        return description;
    }

    public boolean isSurcharge() {
        return isSurcharge;
    }

    public boolean isDeliverable() {
        return isDeliverable;
    }

    public int getWarranty() {
        return warranty;
    }

    public boolean isSafeOrder() {
        return isSafeOrder;
    }
}
