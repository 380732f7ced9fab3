/*
 * Stores a daily time window as start and end minutes since midnight, tests whether a minute falls
 * inside it, and formats either bound as hours and two-digit minutes. A start later than end means
 * the window runs past midnight into the next day. The two longs travel through a Parcel, start
 * first.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import unnamed.MinuteRange;
import unnamed.RealmWeekIntervalInterface;

@Deprecated
public class WeekInterval implements RealmModel, Parcelable, RealmWeekIntervalInterface {

    public static final Parcelable.Creator<WeekInterval> CREATOR = new Parcelable.Creator<WeekInterval>() {
        public WeekInterval createFromParcel(Parcel in) {
            return new WeekInterval(in);
        }

        public WeekInterval[] newArray(int size) {
            return new WeekInterval[size];
        }
    };
    private long end;
    private long start;

    public WeekInterval() {
        super();
        // managed proxies set up their state on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Hours are neither zero-padded nor wrapped at 24, while minutes always get two digits: 125
     * gives "2:05", 600 gives "10:00" and 1440 gives "24:00".
     */
    private String convertMinsToTime(long time) {

        int hour = (int) (time / 60);
        int minutes = (int) (time % 60);
        final String minuteStr = minutes < 10
                ? "0" + minutes
                : String.valueOf(minutes);

        return hour + ":" + minuteStr;

    }

    /**
     * For a normal window both ends are inclusive: start 480, end 1020 contains 480 and 1020 but
     * not 1021, and equal start and end match that single minute. When start > end, for example
     * 1320 to 360, the target is tested against start..1440 and 0..end separately, so both 1400
     * and 100 match. MinuteRange decides how the edges of those two ranges are treated.
     */
    public boolean contains(long target) {
        if (realmGet$start() > realmGet$end()) {
            // interval wraps past midnight (1440 minutes)
            MinuteRange targetRange = new MinuteRange(realmGet$start(), 1440);
            MinuteRange startRange = new MinuteRange(0, realmGet$end());
            return targetRange.contains(target) || startRange.contains(target);
        } else {
            return target <= realmGet$end() && target >= realmGet$start();
        }
    }

    public long getEnd() {
        return realmGet$end();
    }

    public String getEndString() {
        return convertMinsToTime(getEnd());
    }

    public long getStart() {
        return realmGet$start();
    }

    public String getStartString() {
        return convertMinsToTime(getStart());
    }

    public void setEnd(long end) {
        this.realmSet$end(end);
    }

    public void setStart(long start) {
        this.realmSet$start(start);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Start is written before end, and WeekInterval(Parcel) reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(realmGet$start());
        dest.writeLong(realmGet$end());
    }

    public WeekInterval(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$start(in.readLong());
        realmSet$end(in.readLong());
    }

    @Override
    public long realmGet$end() {
        return end;
    }

    @Override
    public void realmSet$end(long value) {
        this.end = value;
    }

    @Override
    public long realmGet$start() {
        return start;
    }

    @Override
    public void realmSet$start(long value) {
        this.start = value;
    }

}
