/*
 * Width is viewBox.a() minus viewBox.d(), and height is viewBox.c() minus viewBox.b().
 */
package app.image;

public abstract class RectUtils {
    public static final float getWidth(b7.c_2.b_2 viewBox) {
        return viewBox.a() - viewBox.d();
    }

    public static final float getHeight(b7.c_2.b_2 viewBox) {
        return viewBox.c() - viewBox.b();
    }
}
