/*
 * Read-only bundle of eight tyre strings that travels through Android Parcels. There are no
 * setters; the no-argument constructor leaves all eight fields null, and the Parcel constructor
 * fills them from written data.
 */
package de.lanvivex.core.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TyreParams implements Parcelable {
    private String profile;
    private String rolResist;
    private String wetGrip;
    private String noiseLevel;
    private String seasonAlias;
    private String ean;
    private String mpn;
    private String fullSize;

    public String getEan() {
        return ean;
    }

    public String getFullSize() {
        return fullSize;
    }

    public String getMpn() {
        return mpn;
    }

    public String getNoiseLevel() {
        return noiseLevel;
    }

    public String getProfile() {
        return profile;
    }

    public String getRolResist() {
        return rolResist;
    }

    public String getSeasonAlias() {
        return seasonAlias;
    }

    public String getWetGrip() {
        return wetGrip;
    }

    public TyreParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.profile);
        parcel.writeString(this.rolResist);
        parcel.writeString(this.wetGrip);
        parcel.writeString(this.noiseLevel);
        parcel.writeString(this.seasonAlias);
        parcel.writeString(this.ean);
        parcel.writeString(this.mpn);
        parcel.writeString(this.fullSize);
    }

    public TyreParams(Parcel parcel) {
        this.profile = parcel.readString();
        this.rolResist = parcel.readString();
        this.wetGrip = parcel.readString();
        this.noiseLevel = parcel.readString();
        this.seasonAlias = parcel.readString();
        this.ean = parcel.readString();
        this.mpn = parcel.readString();
        this.fullSize = parcel.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a TyreParams from the written data; newArray
     * returns an array of the given size filled with null.
     */
    public static final Parcelable.Creator<TyreParams> CREATOR = new Parcelable.Creator<TyreParams>() {
        @Override
        public TyreParams createFromParcel(Parcel parcel) {
            return new TyreParams(parcel);
        }

        @Override
        public TyreParams[] newArray(int size) {
            return new TyreParams[size];
        }
    };
}
