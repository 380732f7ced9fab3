package app.trophy.res;

/**
 * Drawable ids of the trophy screens, copied from the trophy R when the class initializes.
 */
public abstract class ImageResIds {
    public static int piggy = de.lanvivex.trophy.R.drawable.piggy;
}
