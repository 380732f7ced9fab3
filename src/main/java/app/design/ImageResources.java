/*
 * Aliases three drawable resource ids from R.drawable as static ints: the sample image and two
 * banner sizes.
 */
package app.design;

public abstract class ImageResources {

    public static int image_sample = R.drawable.image_sample;
    public static int image_sample_banner = R.drawable.image_sample_banner;
    public static int image_sample_banner_big = R.drawable.image_sample_banner_big;
}
