/*
 * Returns the small-image URL of the first image in a list, or an empty string when the list, its
 * first image or that image's small field is missing.
 */
package app.mappers;

import de.lanvivex.core.models.Image;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageUrlMapper {
    public final String smallImageUrl(List<Image> images) {
        Image image;
        String small;
        return (images == null || (image = CollectionsKt.firstOrNull(images)) == null || (small = image.small) == null) ? "" : small;
    }
}
