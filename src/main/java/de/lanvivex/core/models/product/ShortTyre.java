/*
 * Adds seven string fields (fullSize, rolResist, wetGrip, noiseLevel, seasonAlias, ean, mpn) to
 * Article and carries them through a Parcel after Article's fields. writeToParcel and the Parcel
 * constructor handle them in the same order. LongTyre appends its own fields after these, so the
 * order here also fixes where LongTyre's data begins.
 */
package de.lanvivex.core.models.product;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused") public class ShortTyre extends Article {

    private String fullSize;
    private String rolResist;
    private String wetGrip;
    private String noiseLevel;
    private String seasonAlias;
    private String ean;
    private String mpn;

//******************************* Overrides ***********************************

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Article's fields must be written first because the Parcel constructor calls super(in)
        // before reading these seven strings.
        super.writeToParcel(dest, flags);
        dest.writeString(fullSize);
        dest.writeString(rolResist);
        dest.writeString(wetGrip);
        dest.writeString(noiseLevel);
        dest.writeString(seasonAlias);
        dest.writeString(ean);
        dest.writeString(mpn);
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShortTyre> CREATOR = new Parcelable.Creator<ShortTyre>() {
        @Override public ShortTyre createFromParcel(Parcel source) {
            return new ShortTyre(source);
        }

        @Override public ShortTyre[] newArray(int size) {
            return new ShortTyre[size];
        }
    };

//******************************* Constructors ********************************

    public ShortTyre() {
    }

    /**
     * Reads the strings in writeToParcel's order. Because all seven are strings, swapping two
     * reads raises no error and silently exchanges their values; for example, wetGrip would
     * receive rolResist's value.
     */
    public ShortTyre(Parcel in) {
        super(in);
        this.fullSize = in.readString();
        this.rolResist = in.readString();
        this.wetGrip = in.readString();
        this.noiseLevel = in.readString();
        this.seasonAlias = in.readString();
        this.ean = in.readString();
        this.mpn = in.readString();
    }

//******************************* Getters ***********************************


    public String getFullSize() {
        return fullSize;
    }

    public String getRolResist() {
        return rolResist;
    }

    public String getWetGrip() {
        return wetGrip;
    }

    public String getNoiseLevel() {
        return noiseLevel;
    }

    public String getSeasonAlias() {
        return seasonAlias;
    }

    public String getEan() {
        return ean;
    }

    public String getMpn() {
        return mpn;
    }

}
