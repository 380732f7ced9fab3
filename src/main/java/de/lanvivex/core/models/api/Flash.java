/*
 * Gson-mapped flash entry holding a title, a level and a message, with getters only and no
 * setters, so callers cannot change it.
 */
package de.lanvivex.core.models.api;

import com.google.gson.annotations.SerializedName;

public class Flash {

    @SerializedName("title")
    private String mTitle;
    @SerializedName("level")
    private String mLevel;
    @SerializedName("message")
    private String mMessage;

    public String getLevel() {
        return mLevel;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }
}
