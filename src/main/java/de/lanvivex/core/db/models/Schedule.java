/*
 * Holds opening hours as two WeekInterval values, one for weekdays and an optional one for the
 * weekend, that Realm persists and Android can pass in a Parcel. convertWithTimezone builds a new
 * Schedule whose interval bounds, treated as minutes within a day, are shifted by the minute
 * difference between the device time zone and a given zone. The input schedule is left unchanged.
 * Parceling writes and reads the two intervals in the same order.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.TimeZone;

import io.realm.RealmModel;
import unnamed.ScheduleRealmInterface;

@Deprecated
public class Schedule implements RealmModel, Parcelable, ScheduleRealmInterface {
    private WeekInterval weekdays;
    private WeekInterval weekend;

    public WeekInterval getWeekdays() {
        return realmGet$weekdays();
    }

    public WeekInterval getWeekend() {
        return realmGet$weekend();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Weekdays go first and weekend second, and the Parcel constructor reads them back in this
        // order; a null interval is written as null.
        dest.writeParcelable(realmGet$weekdays(), flags);
        dest.writeParcelable(realmGet$weekend(), flags);
    }

    public Schedule() {
    }

    /**
     * Returns the zone's offset from UTC in minutes at the current instant, so any daylight saving
     * time in force now is included; for UTC+2 the 7200000 ms offset gives 120.
     */
    private static int offssetTimeZone(TimeZone timeZone) {
        Calendar mCalendar = Calendar.getInstance();
        TimeZone mTimeZone = timeZone;
        return (mTimeZone.getOffset(mCalendar.getTimeInMillis()) / 1000) / 60;
    }

    /**
     * Expects weekdays to be set; weekend is converted only when present and otherwise stays null
     * in the result.
     */
    public static Schedule convertWithTimezone(final Schedule schedule, TimeZone timeZoneTo) {
        final Schedule converted = new Schedule();

        final long timeToOffset = offssetTimeZone(timeZoneTo);
        final long timeFromOffset = offssetTimeZone(TimeZone.getDefault());
        // Positive when the device zone is ahead of the target; with the device at UTC+1 (60) and
        // the target at UTC (0), diffOffset is 60 and a start of 600 becomes 660.
        long diffOffset = timeFromOffset - timeToOffset;

        WeekInterval weekdaysInterval = new WeekInterval();

        long startInterval = schedule.realmGet$weekdays().getStart() + diffOffset;
        // Keeps the bound within one day by adding or subtracting 1440 once: 1400 + 60 = 1460
        // becomes 20, and 30 − 60 = −30 becomes 1410.
        startInterval = startInterval >= 24 * 60 ? startInterval - 24 * 60 : startInterval;
        startInterval = startInterval < 0 ? startInterval + 24 * 60 : startInterval;
        weekdaysInterval.setStart(startInterval);

        // An end of 0 is read as end of day, 1440, before shifting; with diffOffset 60 it becomes
        // 1500 and wraps to 60, and with diffOffset 0 it wraps back to 0.
        long endInterval = schedule.realmGet$weekdays().getEnd() != 0 ? schedule.realmGet$weekdays().getEnd() : 24 * 60;
        endInterval = endInterval + diffOffset;
        endInterval = endInterval >= 24 * 60 ? endInterval - 24 * 60 : endInterval;
        endInterval = endInterval < 0 ? endInterval + 24 * 60 : endInterval;

        weekdaysInterval.setEnd(endInterval);

        converted.realmSet$weekdays(weekdaysInterval);
        if (schedule.realmGet$weekend() != null) {
            WeekInterval weekendInterval = new WeekInterval();
            startInterval = schedule.realmGet$weekend().getStart() + diffOffset;
            startInterval = startInterval >= 24 * 60 ? startInterval - 24 * 60 : startInterval;
            startInterval = startInterval < 0 ? startInterval + 24 * 60 : startInterval;
            weekendInterval.setStart(startInterval);


            // Weekend bounds go through the same shift, end-of-day rule and wrap as the weekday
            // bounds.
            endInterval = schedule.realmGet$weekend().getEnd() != 0 ? schedule.realmGet$weekend().getEnd() : 24 * 60;
            endInterval = endInterval + diffOffset;
            endInterval = endInterval >= 24 * 60 ? endInterval - 24 * 60 : endInterval;
            endInterval = endInterval < 0 ? endInterval + 24 * 60 : endInterval;
            weekendInterval.setEnd(endInterval);
            converted.realmSet$weekend(weekendInterval);
        }

        return converted;
    }

    public Schedule(Parcel in) {
        // Passes WeekInterval's class loader so the intervals can be unparceled.
        realmSet$weekdays(in.readParcelable(WeekInterval.class.getClassLoader()));
        realmSet$weekend(in.readParcelable(WeekInterval.class.getClassLoader()));
    }

    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel source) {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    @Override
    public WeekInterval realmGet$weekdays() {
        return this.weekdays;
    }

    @Override
    public void realmSet$weekdays(WeekInterval value) {
        this.weekdays = value;
    }

    @Override
    public WeekInterval realmGet$weekend() {
        return this.weekend;
    }

    @Override
    public void realmSet$weekend(WeekInterval value) {
        this.weekend = value;
    }
}
