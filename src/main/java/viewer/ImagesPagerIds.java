package viewer;

/**
 * Layout ids of the image viewer's binding mapper, copied from R.layout into non-final fields. Its page layouts are
 * the tree's image_slide (layout_image_pager) and round_photo (layout_image_pager_degree).
 */
public abstract class ImagesPagerIds {
    public static int image_pager = R.layout.image_pager;
    public static int layout_image_pager = R.layout.image_slide;
    public static int layout_image_pager_degree = R.layout.round_photo;
}
