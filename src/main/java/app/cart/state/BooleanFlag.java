/*
 * Holds one flag that starts false, the Java default, and that reset sets back to false.
 */
package app.cart.state;

/**
 * Simple boolean holder.
 */
public final class BooleanFlag {
    /**
     * Public, so code can also write it directly, without setEnabled.
     */
    public boolean enabled;

    public void reset() {
        enabled = false;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }
}
