/*
 * Declares the Mode type and nests ManualMode, a stateless singleton tied to the Selector kind and
 * printed as "Manual".
 */
package app.mode.select;

public interface Mode {

    final class ManualMode implements Mode {

        public static final SelectorKind selector = SelectorKind.Selector;

        public static final ManualMode instance = new ManualMode();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ManualMode)) return false;
            return true;
        }

        /**
         * Every ManualMode equals every other, so a fixed hash keeps hashCode consistent with
         * equals.
         */
        @Override
        public int hashCode() {
            return -2146275063;
        }

        @Override
        public String toString() {
            return "Manual";
        }
    }
}
