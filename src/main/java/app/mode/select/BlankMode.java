/*
 * A stateless Mode singleton paired with the Kba selector kind; every BlankMode compares equal to
 * every other and prints as an empty string.
 */
package app.mode.select;

public final class BlankMode implements Mode {

    public static final SelectorKind selector = SelectorKind.Kba;

    public static final BlankMode instance = new BlankMode();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlankMode)) return false;
        return true;
    }

    /**
     * Because all instances are equal, one fixed hash keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return 309969294;
    }

    @Override
    public String toString() {
        return "";
    }
}
