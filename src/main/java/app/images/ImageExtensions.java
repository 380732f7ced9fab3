package app.images;

import java.util.List;

import kotlin.collections.v_2;

public final class ImageExtensions {
    public static final ImageExtensions INSTANCE = new ImageExtensions();
    /**
     * Entries are lowercase and have no leading dot, so compare against extensions normalised the
     * same way.
     */
    public static final List IMAGE_EXTENSIONS = v_2.o(new String[]{"jpg", "jpeg", "png", "gif", "bmp"});

    public final List getImageExtensions() {
        return ImageExtensions.IMAGE_EXTENSIONS;
    }
}
