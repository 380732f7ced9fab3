// Stand-in for play-services-identity-credentials (not served): its parcel format is the project's own decompiled
// creators (app.factory3.*Creator); the model classes read and write themselves through them.
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProjectCreator<T> implements Parcelable.Creator<T> {
    private final String name;

    ProjectCreator(String simpleName) { name = "app.factory3." + simpleName; }

    @SuppressWarnings("unchecked")
    private Parcelable.Creator<T> creator() {
        try {
            return (Parcelable.Creator<T>) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Finds a static writeToParcel taking exactly the model's runtime class; any other class, or a
     * missing creator, fails as IllegalStateException.
     */
    void write(Object model, Parcel parcel, int flags) {
        try {
            Class.forName(name).getMethod("writeToParcel", model.getClass(), Parcel.class, int.class).invoke(null, model, parcel, flags);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public T createFromParcel(Parcel source) { return creator().createFromParcel(source); }

    @Override
    public T[] newArray(int size) { return creator().newArray(size); }
}
