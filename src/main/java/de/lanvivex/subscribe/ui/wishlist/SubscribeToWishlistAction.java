/*
 * Defines the actions of the wishlist subscribe screen under one root interface. A form-validity
 * group holds the validity flag and the push permission result, and a navigation group holds three
 * singleton events. The push permission status and the settings sit directly under the root. Every
 * type carries only final booleans or nothing, so instances cannot change after creation.
 */
package de.lanvivex.subscribe.ui.wishlist;

public interface SubscribeToWishlistAction {

    public interface WishlistFormValidity extends SubscribeToWishlistAction {

        /**
         * Equal when the valid flags match. hashCode follows the same flag, giving 1231 for true
         * and 1237 for false.
         */
        public final class WishlistFormValidityChanged implements WishlistFormValidity {
            public final boolean valid;

            public WishlistFormValidityChanged(boolean valid) {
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
                if (!(o instanceof WishlistFormValidityChanged)) {
                    return false;
                }
                WishlistFormValidityChanged other = (WishlistFormValidityChanged) o;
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
         * Pairs the permission grant with the spam flag. It sits in the validity group, so code
         * that switches on WishlistFormValidity receives it too.
         */
        public final class WishlistPushPermissionResultReceived implements WishlistFormValidity {
            public final boolean granted;
            public final boolean spamChecked;

            public WishlistPushPermissionResultReceived(boolean granted, boolean spamChecked) {
                this.granted = granted;
                this.spamChecked = spamChecked;
            }

            public final boolean getGranted() {
                return this.granted;
            }

            public final boolean getSpamChecked() {
                return this.spamChecked;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof WishlistPushPermissionResultReceived)) {
                    return false;
                }
                WishlistPushPermissionResultReceived other = (WishlistPushPermissionResultReceived) o;
                // Returns false as soon as granted differs. Only matching granted flags reach the
                // spamChecked comparison.
                if (this.granted != other.granted) {
                    return false;
                }
                return this.spamChecked == other.spamChecked;
            }

            @Override
            public int hashCode() {
                // The hash depends on the order of the flags. Granted false and spamChecked true
                // give 1237 * 31 + 1231 = 39578, while true and false give 1231 * 31 + 1237 =
                // 39398.
                return Boolean.hashCode(this.granted) * 31 + Boolean.hashCode(this.spamChecked);
            }

            @Override
            public String toString() {
                return "PushPermissionResultReceived(isGranted=" + this.granted + ", isSpamChecked=" + this.spamChecked + ")";
            }
        }
    }

    public interface WishlistNavigation extends SubscribeToWishlistAction {

        /**
         * Three stateless events without equals. Compare them by type or against each INSTANCE,
         * since separately made instances are distinct.
         */
        public final class WishlistEventOne implements WishlistNavigation {
            public static final WishlistEventOne INSTANCE = new WishlistEventOne();
        }

        public final class WishlistEventThree implements WishlistNavigation {
            public static final WishlistEventThree INSTANCE = new WishlistEventThree();
        }

        public final class WishlistEventTwo implements WishlistNavigation {
            public static final WishlistEventTwo INSTANCE = new WishlistEventTwo();
        }
    }

    /**
     * Equal by enabled alone, so two statuses that report the same state are interchangeable in
     * sets and maps.
     */
    public final class WishlistPushPermissionStatus implements SubscribeToWishlistAction {
        public final boolean enabled;

        public WishlistPushPermissionStatus(boolean enabled) {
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
            if (!(o instanceof WishlistPushPermissionStatus)) {
                return false;
            }
            WishlistPushPermissionStatus other = (WishlistPushPermissionStatus) o;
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

    /**
     * Carries the same two flags as WishlistPushPermissionResultReceived but has no equals
     * override. Two WishlistSettings with equal flags are therefore different objects to equals
     * and to hash-based collections.
     */
    public final class WishlistSettings implements SubscribeToWishlistAction {
        public final boolean granted;
        public final boolean spamChecked;

        public WishlistSettings(boolean granted, boolean spamChecked) {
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
}
