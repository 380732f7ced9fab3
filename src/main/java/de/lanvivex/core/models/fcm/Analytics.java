/*
 * Wraps a list of notification actions and serializes itself with Gson, emitting the list under
 * the JSON field analytics.
 */
package de.lanvivex.core.models.fcm;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Analytics {
    @SerializedName("analytics")
    private ArrayList<NotificationAction> actions = new ArrayList<>();

    public Analytics(ArrayList<NotificationAction> actions) {
        this.actions = actions;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
