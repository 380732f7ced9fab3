/*
 * Gson-mapped holder for an error's title, message and instance, with setters for building one in
 * code.
 */
package de.lanvivex.core.models.api;

import com.google.gson.annotations.SerializedName;

/**
 * Within this package the simple name Exception refers to this class, shadowing
 * java.lang.Exception.
 */
public class Exception {

    /**
     * Typed as Object so the title can hold whatever JSON shape Gson produces for it.
     */
    @SerializedName("title")
    private Object mTitle;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("instance")
    private String mInstance;

    public String getInstance() {
        return mInstance;
    }

    public String getMessage() {
        return mMessage;
    }

    public Object getTitle() {
        return mTitle;
    }

    public void setInstance(String instance) {
        mInstance = instance;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setTitle(Object title) {
        mTitle = title;
    }
}
