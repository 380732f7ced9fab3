package imagesres;

/**
 * Layouts of the image pager, from R.layout.
 */
public abstract class ImagesPagerLayouts {
    public static int image_pager = R.layout.image_pager;
}
