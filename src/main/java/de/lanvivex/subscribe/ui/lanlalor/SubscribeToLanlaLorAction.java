/*
 * Defines the actions of the LanlaLor subscribe screen under one root interface. The form-validity
 * group holds the validity flag and the push permission result, and the navigation group holds two
 * singleton events. Settings and push permission status sit directly under the root. Types that
 * override equals compare field by field, while the navigation events compare by identity.
 */
package de.lanvivex.subscribe.ui.lanlalor;

public interface SubscribeToLanlaLorAction {

    public interface LanlaLorFormValidity extends SubscribeToLanlaLorAction {

        /**
         * A value with one flag. Equal instances share Boolean.hashCode, which is 1231 for true
         * and 1237 for false.
         */
        public final class LanlaLorFormValidityChanged implements LanlaLorFormValidity {
            public final boolean valid;

            public LanlaLorFormValidityChanged(boolean valid) {
                this.valid = valid;
            }

            public final boolean getValid() {
                return this.valid;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LanlaLorFormValidityChanged)) {
                    return false;
                }
                LanlaLorFormValidityChanged other = (LanlaLorFormValidityChanged) o;
                return this.valid == other.valid;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(this.valid);
            }

            @Override
            public String toString() {
                return "FormValidityChanged(isValid=" + this.valid + ")";
            }
        }

        /**
         * Grouped under form validity, so code that branches on LanlaLorFormValidity sees
         * permission results alongside validity changes.
         */
        public final class PushPermissionResultReceived implements LanlaLorFormValidity {
            public final boolean granted;
            public final boolean spamChecked;

            public PushPermissionResultReceived(boolean granted, boolean spamChecked) {
                this.granted = granted;
                this.spamChecked = spamChecked;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PushPermissionResultReceived)) {
                    return false;
                }
                PushPermissionResultReceived other = (PushPermissionResultReceived) o;
                // Compares granted first and returns early. spamChecked decides only when the
                // granted flags match.
                if (this.granted != other.granted) {
                    return false;
                }
                return this.spamChecked == other.spamChecked;
            }

            @Override
            public int hashCode() {
                // Combines both flags with the 31 multiplier. For example, granted true and
                // spamChecked false give 1231 * 31 + 1237 = 39398, while the swapped pair gives
                // 1237 * 31 + 1231 = 39578, so the order of the flags matters.
                return Boolean.hashCode(this.granted) * 31 + Boolean.hashCode(this.spamChecked);
            }

            @Override
            public String toString() {
                return "PushPermissionResultReceived(isGranted=" + this.granted + ", isSpamChecked=" + this.spamChecked + ")";
            }
        }
    }

    public interface LanlaLorNavigation extends SubscribeToLanlaLorAction {

        /**
         * There is no equals override, so handlers match these events by type or against INSTANCE.
         * Any other instance is a distinct object.
         */
        public final class LanlaLorEventOne implements LanlaLorNavigation {
            public static final LanlaLorEventOne INSTANCE = new LanlaLorEventOne();
        }

        public final class LanlaLorEventTwo implements LanlaLorNavigation {
            public static final LanlaLorEventTwo INSTANCE = new LanlaLorEventTwo();
        }
    }

    /**
     * Carries the same two flags as PushPermissionResultReceived, but has no equals override. Two
     * LanlaLorSettings with equal flags are not equal.
     */
    public final class LanlaLorSettings implements SubscribeToLanlaLorAction {
        public final boolean granted;
        public final boolean spamChecked;

        public LanlaLorSettings(boolean granted, boolean spamChecked) {
            this.granted = granted;
            this.spamChecked = spamChecked;
        }

        public final boolean getGranted() {
            return this.granted;
        }

        public final boolean getSpamChecked() {
            return this.spamChecked;
        }
    }

    /**
     * Holds one enabled flag and compares by it, so two statuses with the same flag are equal and
     * hash alike.
     */
    public final class PushPermissionStatus implements SubscribeToLanlaLorAction {
        public final boolean enabled;

        public PushPermissionStatus(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PushPermissionStatus)) {
                return false;
            }
            PushPermissionStatus other = (PushPermissionStatus) o;
            return this.enabled == other.enabled;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.enabled);
        }

        @Override
        public String toString() {
            return "PushPermissionStatus(isEnabled=" + this.enabled + ")";
        }
    }
}
