/*
 * Mutable pair of enabled and visible flags. Only visible has a setter, so enabled changes only
 * through the public field.
 */
package app.viewmodel;

public final class ToggleFlags {
    public boolean enabled;
    public boolean visible;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
