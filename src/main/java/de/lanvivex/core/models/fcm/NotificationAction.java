/*
 * Records a click on a notification as the notification id plus a date string, with the fixed type
 * click. The date is given either directly or as a long formatted through DateFormats, and
 * toString renders the object as JSON with Gson.
 */
package de.lanvivex.core.models.fcm;

import com.google.gson.Gson;

import unnamed.DateFormats;

public class NotificationAction {
    private final String type = "click";
    private final String notificationId;
    private final String date;

    public NotificationAction(String notificationId, String date) {
        this.notificationId = notificationId;
        this.date = date;
    }

    public NotificationAction(String notificationId, long date) {
        this.notificationId = notificationId;
        this.date = DateFormats.format(date);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
