/*
 * Stateless content whose value is always 0, with one shared instance; equality ignores identity,
 * and the hash code is a fixed constant.
 */
package app.content2;

import app.body.Body;

public final class EmptyContent extends Body.ContentBase {
    public static final long value;
    public static final EmptyContent instance;

    static {
        value = 0L;
        instance = new EmptyContent();
    }

    @Override
    public Long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // There are no fields to compare, so any EmptyContent is equal to any other.
        if (!(o instanceof EmptyContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1450860306;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }
}
