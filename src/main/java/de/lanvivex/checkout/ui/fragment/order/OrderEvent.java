/*
 * Defines five field-less events under the single OrderEvent type, so a receiver can branch on an
 * event's class. Each class exposes a shared INSTANCE to send and treats every instance of itself
 * as equal. Each also returns a fixed hashCode and a toString giving the class's simple name.
 */
package de.lanvivex.checkout.ui.fragment.order;

public interface OrderEvent {
    final class RatePressed implements OrderEvent {
        /**
         * Shared singleton for sending; the constructor is not private, so other instances can
         * exist, and equals still treats them as the same event.
         */
        public static final OrderEvent.RatePressed INSTANCE = new OrderEvent.RatePressed();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // With no fields and a final class, matching the type is all equality needs; null
            // fails instanceof and yields false.
            if (!(o instanceof OrderEvent.RatePressed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals: every RatePressed is equal,
            // so every one must share one hash.
            return 2007103335;
        }

        @Override
        public String toString() {
            return "RatePressed";
        }
    }

    final class CouponCopyPressed implements OrderEvent {
        public static final OrderEvent.CouponCopyPressed INSTANCE = new OrderEvent.CouponCopyPressed();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderEvent.CouponCopyPressed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant for the same reason as in RatePressed, and distinct from the other event
            // classes' constants.
            return -1010514068;
        }

        @Override
        public String toString() {
            return "CouponCopyPressed";
        }
    }

    final class BraneRioPressed implements OrderEvent {
        public static final OrderEvent.BraneRioPressed INSTANCE = new OrderEvent.BraneRioPressed();

        /**
         * Equal to any BraneRioPressed, whichever instance it is.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderEvent.BraneRioPressed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1406118564;
        }

        @Override
        public String toString() {
            return "BraneRioPressed";
        }
    }

    final class GoToOrdersHistoryPressed implements OrderEvent {
        public static final OrderEvent.GoToOrdersHistoryPressed INSTANCE = new OrderEvent.GoToOrdersHistoryPressed();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderEvent.GoToOrdersHistoryPressed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: adding this event to a HashSet twice, once as INSTANCE and once as a new
            // object, stores it once, because hash and equals agree.
            return -695928527;
        }

        @Override
        public String toString() {
            return "GoToOrdersHistoryPressed";
        }
    }

    final class BackPressed implements OrderEvent {
        public static final OrderEvent.BackPressed INSTANCE = new OrderEvent.BackPressed();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderEvent.BackPressed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1072531072;
        }

        @Override
        public String toString() {
            return "BackPressed";
        }
    }
}
