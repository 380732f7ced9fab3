/*
 * Static factory wrapping the Android BulletSpan constructor that takes gap width, color and
 * bullet radius.
 */
package app.span;

public abstract class BulletSpans {
    public static android.text.style.BulletSpan createBulletSpan(int gapWidth, int color, int bulletRadius) {
        return new android.text.style.BulletSpan(gapWidth, color, bulletRadius);
    }
}
