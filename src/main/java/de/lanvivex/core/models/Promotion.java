/*
 * Describes a promotion with an end value, images, an optional id, a percentage, a stock type and
 * a timer type, and moves it through a Parcel. The constructor and writeToParcel use the same
 * field order: endsAt, images, id, timerType, percent, stockType. The id is a nullable Long, so it
 * travels as a presence byte, followed by the long only when the id is present.
 */
package de.lanvivex.core.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class Promotion implements Parcelable {

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
    private String endsAt;
    private List<Image> images;
    private Long id;
    private double percent;
    private String stockType;
    @SerializedName("timerType")
    private String timerType;

    public Promotion(Parcel in) {
        endsAt = in.readString();
        // The list is read with Image.CREATOR, which pairs with writeTypedList on the writing
        // side.
        images = in.createTypedArrayList(Image.CREATOR);
        // Byte 0 marks a null id. Any other byte means a long follows, so 1 followed by 42 gives
        // id 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        timerType = in.readString();
        percent = in.readDouble();
        stockType = in.readString();
    }

    public Promotion() {
    }

    public Long getPromotionId() {
        return this.id;
    }

    public String getEnd() {
        return endsAt;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getStockType() {
        return stockType;
    }

    public double getPercent() {
        return percent;
    }

    /**
     * A null or empty timer type falls back to "HourlyCounter". The field keeps its raw value, so
     * writeToParcel still writes the empty or null one.
     */
    public String getTimerType() {
        return TextUtils.isEmpty(timerType) ? "HourlyCounter" : timerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endsAt);
        dest.writeTypedList(images);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(timerType);
        dest.writeDouble(percent);
        dest.writeString(stockType);
    }
}
