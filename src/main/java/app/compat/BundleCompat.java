package app.compat;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Helper for accessing features in {@link Bundle}.
 */
public abstract class BundleCompat {

    /**
     * Reads a Parcelable of the given class. Below API level 34 a stored value of another
     * type yields null.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        // From API level 34 the class-checked overload is used, so Bundle itself applies the type
        // filter.
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getParcelable(bundle, key, clazz);
        }
        Parcelable result = bundle.getParcelable(key);
        // isInstance(null) is false, so both a missing key and a value of another type return
        // null.
        return clazz.isInstance(result) ? result : null;
    }

    /**
     * Reads a Parcelable list. Below API level 34 the element type is not checked.
     */
    public static ArrayList getParcelableArrayListCompat(Bundle bundle,
                                                         String key,
                                                         Class clazz) {
        // Only the API level 34 path passes clazz on; below it clazz is ignored.
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getParcelableArrayList(bundle, key, clazz);
        }
        @SuppressWarnings("deprecation")
        ArrayList items = bundle.getParcelableArrayList(key);
        return items;
    }

    /**
     * Calls to methods introduced in API level 34.
     */
    public abstract static class Api34Impl {

        /**
         * These calls sit in their own nested class, so they are reached only after an SDK_INT >=
         * 34 check.
         */
        @SuppressWarnings("unchecked")
        public static Object getParcelable(Bundle bundle, String key, Class clazz) {
            return bundle.getParcelable(key, clazz);
        }

        @SuppressWarnings("unchecked")
        public static ArrayList getParcelableArrayList(Bundle bundle,
                                                       String key,
                                                       Class clazz) {
            return bundle.getParcelableArrayList(key, clazz);
        }
    }
}
