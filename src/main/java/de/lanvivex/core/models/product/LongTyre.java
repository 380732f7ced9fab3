/*
 * Extends ShortTyre with a deliverable flag, a profile string and a list of Description entries,
 * and moves them through a Parcel after all ShortTyre and Article fields. The constructor and
 * writeToParcel must keep the same three-field order after their super calls.
 */
package de.lanvivex.core.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import de.lanvivex.core.models.Description;

import java.util.List;

@SuppressWarnings("unused") public class LongTyre extends ShortTyre {

    private boolean isDeliverable;
    private String profile;
    private List<Description> description;

    //******************************* Overrides ********************************

    public static final Parcelable.Creator<LongTyre> CREATOR =
            new Parcelable.Creator<LongTyre>() {
                @Override public LongTyre createFromParcel(Parcel source) {
                    return new LongTyre(source);
                }

                @Override public LongTyre[] newArray(int size) {
                    return new LongTyre[size];
                }
            };

    @Override public int describeContents() {
        return 0;
    }

    //******************************* Constructors ********************************

    public LongTyre() {
    }

    /**
     * Reads the Article fields, then the ShortTyre fields via super(in), then these three. A
     * LongTyre parcel read with ShortTyre.CREATOR would yield a ShortTyre without them.
     */
    public LongTyre(Parcel in) {
        super(in);
        this.isDeliverable = in.readByte() != 0;
        this.profile = in.readString();
        this.description = in.createTypedArrayList(Description.CREATOR);

    }

    @Override public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeByte(isDeliverable ? (byte) 1 : (byte) 0);
        dest.writeString(profile);
        // Paired with createTypedArrayList in the constructor; a null list round-trips as null.
        dest.writeTypedList(description);
    }


//*********************************Getters **************************************

    public List<Description> getDescription() {
        return description;
    }

    public boolean isDeliverable() {
        return isDeliverable;
    }

    public String getProfile() {
        return profile;
    }
}
