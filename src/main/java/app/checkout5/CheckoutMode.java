/*
 * Models a checkout mode as an interface whose one variant, OneyClick, behaves as a value: all its
 * instances compare equal, share one fixed hash code and print as OneyClick.
 */
package app.checkout5;

public interface CheckoutMode {
    final class OneyClick implements CheckoutMode {
        public static final CheckoutMode.OneyClick INSTANCE = new CheckoutMode.OneyClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckoutMode.OneyClick)) {
                return false;
            }
            // Any OneyClick instance counts as equal, not just INSTANCE, so equality never depends
            // on identity.
            return true;
        }

        @Override
        public int hashCode() {
            return -281382784;
        }

        @Override
        public String toString() {
            return "OneyClick";
        }
    }
}
