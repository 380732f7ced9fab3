/*
 * Defines the actions the after-register screen exchanges: a root interface with nested groups for
 * form validity and privacy policy navigation, plus the privacy checkbox state. Consumers can
 * branch on a group interface or on the concrete class.
 */
package de.lanvivex.subscribe.ui.auth;

public interface SubscribeAfterRegisterAction {

    public interface FormValidity extends SubscribeAfterRegisterAction {

        public final class FormValidityChanged implements FormValidity {
            public final boolean valid;

            public FormValidityChanged(boolean valid) {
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
                if (!(o instanceof FormValidityChanged)) {
                    return false;
                }
                FormValidityChanged other = (FormValidityChanged) o;
                // Equality rests on the flag alone. For example, two FormValidityChanged(true) are
                // equal and both hash to Boolean.hashCode(true), 1231.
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
    }

    public final class PrivacyChecked implements SubscribeAfterRegisterAction {
        /**
         * There is no equals override, so two PrivacyChecked with the same value are equal only if
         * they are the same object.
         */
        public final boolean value;

        public PrivacyChecked(boolean value) {
            this.value = value;
        }
    }

    public interface PrivacyPolicyNavigation extends SubscribeAfterRegisterAction {

        public final class ToPrivacyPolicy implements PrivacyPolicyNavigation {
            public static final ToPrivacyPolicy INSTANCE = new ToPrivacyPolicy();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ToPrivacyPolicy)) {
                    return false;
                }
                // Every ToPrivacyPolicy equals every other, so a separately created instance still
                // matches INSTANCE.
                return true;
            }

            @Override
            public int hashCode() {
                // A constant hash stays consistent with equals, which treats all instances as one
                // value.
                return 1129737389;
            }

            @Override
            public String toString() {
                return "ToPrivacyPolicy";
            }
        }
    }
}
