/*
 * Shares one list of five lowercase extensions without dots through a singleton getter, so a
 * contains check for "JPG" or ".jpg" returns false.
 */
package app.images;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageExtensions {
    public static final ImageExtensions INSTANCE = new ImageExtensions();
    public static final List<String> IMAGE_EXTENSIONS = CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "gif", "bmp"});

    public final List<String> getImageExtensions() {
        return ImageExtensions.IMAGE_EXTENSIONS;
    }
}
