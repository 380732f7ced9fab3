package imagesres;

/**
 * Strings of the image pager, from R.string.
 */
public abstract class ImagesPagerStrings {
    public static int image_position = R.string.image_position;
}
