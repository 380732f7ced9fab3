/*
 * Holds a mutable pair of x and y scale factors. The default is 1 by 1, and isEqualTo compares
 * both floats exactly.
 */
package app.animation3;

public class ScaleXY {
    public float x;
    public float y;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean isEqualTo(float otherX, float otherY) {
        return this.x == otherX && this.y == otherY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // For example, x 2 and y 1.5 print as "2.0x1.5".
        return getX() + "x" + getY();
    }
}
