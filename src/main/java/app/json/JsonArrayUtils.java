/*
 * Converts between org.json arrays and Java lists of Integer or String, and returns null for null
 * input in all four directions. Lists built from arrays are wrapped as unmodifiable, while arrays
 * built from lists are new JSONArray objects.
 */
package app.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import org.jetbrains.annotations.Nullable;

public final class JsonArrayUtils {

    /**
     * The methods are static, so this shared instance is not needed to call them.
     */
    public static final JsonArrayUtils INSTANCE = new JsonArrayUtils();

    @Nullable
    public static final List<Integer> toIntList(@Nullable JSONArray value) {
        if (value == null) {
            return null;
        }
        List<Integer> ret = new ArrayList();
        int len = value.length();
        for (int i = 0; i < len; i++) {
            Object curObj = value.opt(i);
            // Only elements already stored as Integer pass. For example, [1, 2.0] or [1, "2"]
            // throws JSONException even though optInt could convert those values.
            if (!(curObj instanceof Integer)) {
                throw new JSONException("type is not integer");
            }
            ret.add(value.optInt(i));
        }
        return Collections.unmodifiableList(ret);
    }

    @Nullable
    public static final List<String> toStringList(@Nullable JSONArray value) {
        if (value == null) {
            return null;
        }
        List<String> ret = new ArrayList();
        int len = value.length();
        for (int i = 0; i < len; i++) {
            // optString turns numbers and booleans into text, so unlike toIntList this method
            // rejects no element type. Entries it maps to null are skipped, which can make the
            // list shorter than the array.
            String curStr = value.optString(i, null);
            if (curStr != null) {
                ret.add(curStr);
            }
        }
        return Collections.unmodifiableList(ret);
    }

    @Nullable
    public static final JSONArray toJsonIntArray(@Nullable List<Integer> value) {
        if (value == null) {
            return null;
        }
        JSONArray ret2 = new JSONArray();
        // Each Integer is unboxed here, so a null element throws NullPointerException.
        for (int iInt : value) {
            ret2.put(iInt);
        }
        return ret2;
    }

    @Nullable
    public static final JSONArray toJsonStringArray(@Nullable List<String> value) {
        if (value == null) {
            return null;
        }
        JSONArray ret2 = new JSONArray();
        // Null and empty strings are left out.
        List<String> filtered = new ArrayList();
        // For example, ["a", "", null, "b"] becomes ["a", "b"].
        for (String it : value) {
            if (!(it == null || it.length() == 0)) {
                filtered.add(it);
            }
        }
        for (String it2 : filtered) {
            ret2.put(it2);
        }
        return ret2;
    }
}
