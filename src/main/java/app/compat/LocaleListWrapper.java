/*
 * Adapts a platform LocaleList to LocaleListInterface. The constructor casts its argument to
 * LocaleList, so any other type fails with ClassCastException. Every method delegates to that
 * list, and unwrap returns the same instance.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public Object unwrap() {
        return localeList;
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public boolean equals(Object other) {
        // Casts the argument to LocaleListInterface and compares the two unwrapped lists, so two
        // wrappers are equal when their LocaleLists are equal.
        return localeList.equals(((LocaleListInterface) other).unwrap());
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
