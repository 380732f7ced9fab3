/*
 * Coupon response payload that Gson fills from "coupons" and "additional" and that can be passed
 * through an Android Parcel.
 */
package de.lanvivex.core.models.api.response.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data implements Parcelable{

	@SerializedName("coupons")
	private ArrayList<Coupon> coupons = null;

	@SerializedName("additional")
	private AdditionalInfo additional;

	public ArrayList<Coupon> getCoupons() {
		return coupons;
	}

	public AdditionalInfo getAdditional() {
		return additional;
	}

	public Data(Parcel in) {
		// The read order must match writeToParcel: the typed list first, then the parcelable. A
		// null list written there reads back as null.
		coupons = in.createTypedArrayList(Coupon.CREATOR);
		// Uses AdditionalInfo's class loader so the parcelable's class can be resolved when it is
		// read.
		additional = in.readParcelable(AdditionalInfo.class.getClassLoader());
	}

	public static final Creator<Data> CREATOR = new Creator<Data>() {
		@Override
		public Data createFromParcel(Parcel in) {
			return new Data(in);
		}

		@Override
		public Data[] newArray(int size) {
			return new Data[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(coupons);
		dest.writeParcelable(additional, flags);
	}
}
